/*
 * Groups TaskItemBean entries into two lists, one for admob tasks and one for daily tasks.
 */
package com.pellatra.base.bean.model.user;

import java.util.List;

public class NA_TaskListGroupBean {

    public List<TaskItemBean> admob_list ; //admob任务集合
    public List<TaskItemBean> daily_list;
}
