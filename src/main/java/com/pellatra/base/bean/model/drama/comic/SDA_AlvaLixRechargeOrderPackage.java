/*
 * Gson reads the "results" object into SDA_AlvaLixRechargeOrderResult, with its int fields and
 * encryptionId, through a private field and its accessors.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_AlvaLixRechargeOrderPackage extends BasePackageBean {
    @SerializedName("results")
    private SDA_AlvaLixRechargeOrderResult result;

    public SDA_AlvaLixRechargeOrderResult getResult() {
        return result;
    }

    public void setResult(SDA_AlvaLixRechargeOrderResult result) {
        this.result = result;
    }
}
