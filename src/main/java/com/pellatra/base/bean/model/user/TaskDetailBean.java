/*
 * Groups TaskItemBean entries into three lists: daily, read and first.
 */
package com.pellatra.base.bean.model.user;

import java.util.List;

public class TaskDetailBean {

    public List<TaskItemBean> daily_list;
    public List<TaskItemBean> read_list;
    public List<TaskItemBean> first_list;
}
