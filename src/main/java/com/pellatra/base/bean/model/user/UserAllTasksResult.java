/*
 * Task response shape holding its own status, msg and a TaskDetailBean of lists.
 */
package com.pellatra.base.bean.model.user;

public class UserAllTasksResult {


    public int status;
    public String msg;
    public TaskDetailBean lists;
}
