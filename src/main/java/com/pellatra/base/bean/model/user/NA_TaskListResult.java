/*
 * Result payload that adds one NA_TaskListGroupBean, called lists, to BaseDataResult.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class NA_TaskListResult extends BaseDataResult {

    public NA_TaskListGroupBean lists ;
}
