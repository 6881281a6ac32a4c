/*
 * Task-center switch settings, each held as an int, plus the coin claim entries, which reuse
 * SDA_TaskBean as their element type.
 */
package com.pellatra.base.bean.model.drama;

import java.util.List;

public class SDA_DramaTaskInfoTaskSetting {
    //任务总开关
    public int switchAdv;
    //新手任务
    public int switchNew;
    //日常任务
    public int switchUsual;
    //激励任务
    public int switchPride;
    //签到任务
    public int switchSign;
    //领取金币列表设置
    public List<SDA_TaskBean> coinList;
}
