/*
 * Result payload wrapping a single BaseResgisterRewardBean in its data field.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BaseRegisterRewardResult extends BaseDataResult {
    public BaseResgisterRewardBean data ;
}
