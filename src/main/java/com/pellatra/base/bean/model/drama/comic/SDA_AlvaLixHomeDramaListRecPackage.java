/*
 * Gson reads the "results" object into SDA_AlvaLixHomeDramaListRecResult, which carries the paged
 * groups and their page info. The private field is filled by reflection; the accessors serve other
 * code.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_AlvaLixHomeDramaListRecPackage extends BasePackageBean {
    @SerializedName("results")
    private SDA_AlvaLixHomeDramaListRecResult result;

    public SDA_AlvaLixHomeDramaListRecResult getResult() {
        return result;
    }

    public void setResult(SDA_AlvaLixHomeDramaListRecResult result) {
        this.result = result;
    }
}
