/*
 * Result payload that adds a lists array of RewardInfoBean entries to BaseDataResult.
 */
package com.pellatra.base.bean.model.reward;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class BaseRewardListResult extends BaseDataResult {

    public List<RewardInfoBean> lists;
}
