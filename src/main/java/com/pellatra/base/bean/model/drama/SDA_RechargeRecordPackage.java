/*
 * Gson response envelope that exposes one page of recharge records through a getter and a setter.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_RechargeRecordPackage extends BasePackageBean {
    /**
     * Binds the JSON key results to the field result; removing the annotation would leave the
     * field null.
     */
    @SerializedName("results")
    private SDA_RechargeRecordResult result;

    public SDA_RechargeRecordResult getResult() {
        return result;
    }

    public void setResult(SDA_RechargeRecordResult result) {
        this.result = result;
    }
}
