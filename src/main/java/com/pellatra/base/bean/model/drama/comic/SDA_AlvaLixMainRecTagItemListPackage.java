/*
 * Gson reads the "results" object into SDA_AlvaLixMainRecTagItemListResult, a paged SDA_DramaBean
 * list. Gson fills the private field; the getter and setter serve other code.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_AlvaLixMainRecTagItemListPackage extends BasePackageBean {
    @SerializedName("results")
    private SDA_AlvaLixMainRecTagItemListResult result;

    public SDA_AlvaLixMainRecTagItemListResult getResult() {
        return result;
    }

    public void setResult(SDA_AlvaLixMainRecTagItemListResult result) {
        this.result = result;
    }
}
