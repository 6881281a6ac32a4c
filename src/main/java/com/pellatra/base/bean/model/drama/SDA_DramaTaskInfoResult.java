/*
 * Task-center data reached through SDA_DramaTaskInfoPackage: the coin remainder, sign-in count and
 * today's sign-in flag, the task switch settings, and three SDA_TaskBean lists for incentive,
 * beginner and daily tasks.
 */
package com.pellatra.base.bean.model.drama;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class SDA_DramaTaskInfoResult extends BaseDataResult {
    //当前可领取的金币
    public int coinRemain;

    //签到的次数
    public int signDay;
    //任务设置
    public SDA_DramaTaskInfoTaskSetting taskSetting;
    //激励任务
    public List<SDA_TaskBean> prideList;
    //新手任务
    public List<SDA_TaskBean> newList;
    //日常任务
    public List<SDA_TaskBean> usualList;
    //今天是否已经签到
    public int signToday;
    //签到风控提示
    public String signWarnState;
}
