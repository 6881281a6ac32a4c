/*
 * Recharge-info reply that wraps a single RechargeResultInfo under the key info.
 */
package com.pellatra.base.bean.model.buy;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class RechargeInfoResult  extends BaseDataResult {
    public RechargeResultInfo info;
}
