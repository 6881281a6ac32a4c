/*
 * Holds two UserMessageGroupBean groups, sys_msg and user_msg, nested under a field named lists.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class UserMessageListResult extends BaseDataResult {
    public UserMessageGroup lists;

    public class UserMessageGroup {
        public UserMessageGroupBean sys_msg;
        public UserMessageGroupBean user_msg;
    }
}
