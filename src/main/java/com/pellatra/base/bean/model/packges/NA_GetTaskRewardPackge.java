package com.pellatra.base.bean.model.packges;

import com.pellatra.base.bean.BasePackageBean;

/**
 * 获取任务奖励
 */
public class NA_GetTaskRewardPackge extends BasePackageBean {
}
