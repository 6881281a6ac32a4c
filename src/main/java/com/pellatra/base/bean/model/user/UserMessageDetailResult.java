/*
 * Wraps a list of UserMessageBean records in a BaseDataResult.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class UserMessageDetailResult extends BaseDataResult {
    public List<UserMessageBean> list;
}
