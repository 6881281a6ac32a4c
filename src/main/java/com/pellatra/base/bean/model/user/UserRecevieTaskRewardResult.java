/*
 * Holds a single TaskReword task in a BaseDataResult.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class UserRecevieTaskRewardResult extends BaseDataResult {
    public TaskReword task;
}
