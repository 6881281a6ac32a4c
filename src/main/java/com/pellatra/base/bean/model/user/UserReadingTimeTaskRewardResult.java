/*
 * Holds a list of TaskItemBean tasks in a BaseDataResult.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class UserReadingTimeTaskRewardResult extends BaseDataResult {
    public List<TaskItemBean> task;
}
