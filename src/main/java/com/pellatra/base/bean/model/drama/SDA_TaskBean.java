/*
 * Holds one task record as public fields, with no accessors or logic, so every read and write
 * touches a field directly.
 */
package com.pellatra.base.bean.model.drama;

/**
 * 任务
 */
public class SDA_TaskBean {

    public int awardState;
    public int coin;
    public String createTime;
    public int creatorId;
    public int exportData;
    public int id;
    public int markIdx;
    public int miniId;
    public int processNum;
    public int state;
    public int switchOn;
    public int targetNum;
    public String taskID;
    public int taskType;
    /**
     * The underscored names stay exactly as written, because a mapper that matches keys to field
     * names needs these exact spellings.
     */
    public String task_desc;
    public String task_image;
    public String task_title;
    public String updateTime;
    public int updatorId;

}
