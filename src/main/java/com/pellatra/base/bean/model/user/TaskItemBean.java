package com.pellatra.base.bean.model.user;

/**
 * One task of a task list; no field of it is read.
 */
public class TaskItemBean {
}
