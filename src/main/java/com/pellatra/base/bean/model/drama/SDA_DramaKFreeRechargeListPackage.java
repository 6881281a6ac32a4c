/*
 * Envelope for the free K-coin record list. Its JSON key results maps onto the private result
 * field, which Gson sets directly. Callers read it with getResult, and it stays null if the key is
 * missing.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

/**
 * 描述：k币免费充值记录列表包装
 */
public class SDA_DramaKFreeRechargeListPackage extends BasePackageBean {

    @SerializedName(value = "results")
    private SDA_DramaKFreeRechargeListResult result;

    public SDA_DramaKFreeRechargeListResult getResult() {
        return result;
    }

    public void setResult(SDA_DramaKFreeRechargeListResult result) {
        this.result = result;
    }
}
