/*
 * Gson reads the "results" array into a list of SDA_AlvaLixMainRecTagBean. Each tag's isSelected
 * stays false unless the JSON sets it.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

import java.util.List;

public class SDA_AlvaLixMainRecTagsPackage extends BasePackageBean {
    @SerializedName("results")
    private List<SDA_AlvaLixMainRecTagBean> result;

    public List<SDA_AlvaLixMainRecTagBean> getResult() {
        return result;
    }

    public void setResult(List<SDA_AlvaLixMainRecTagBean> result) {
        this.result = result;
    }
}
