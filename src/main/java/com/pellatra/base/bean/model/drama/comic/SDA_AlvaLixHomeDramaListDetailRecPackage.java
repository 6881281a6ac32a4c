/*
 * Here "results" holds a single SDA_AlvaLixHomeDramaListRecBean object rather than a paged result,
 * so the response yields one titled group of dramas. Gson fills the private field directly.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_AlvaLixHomeDramaListDetailRecPackage extends BasePackageBean {
    @SerializedName("results")
    private SDA_AlvaLixHomeDramaListRecBean result;

    public SDA_AlvaLixHomeDramaListRecBean getResult() {
        return result;
    }

    public void setResult(SDA_AlvaLixHomeDramaListRecBean result) {
        this.result = result;
    }
}
