/*
 * Gson reads the "results" object into SDA_AlvaLixPrepayAppResult, which gives the sign and
 * termOrdId strings alongside the inherited package fields.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_AlvaLixPrepayAppPackage extends BasePackageBean {
    @SerializedName("results")
    private SDA_AlvaLixPrepayAppResult result;

    public SDA_AlvaLixPrepayAppResult getResult() {
        return result;
    }

    public void setResult(SDA_AlvaLixPrepayAppResult result) {
        this.result = result;
    }
}
