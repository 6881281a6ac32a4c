/*
 * Task entry built from a type, an id and a title; taskBean stays null until a caller assigns it.
 */
package com.pellatra.base.bean.model.drama;

public class CustomTaskBean {
    public int taskType;
    public String taskID;
    public String task_title;
    public SDA_TaskBean taskBean;

    public CustomTaskBean(int type, String id, String title) {
        taskID = id;
        task_title = title;
        taskType = type;
    }
}
