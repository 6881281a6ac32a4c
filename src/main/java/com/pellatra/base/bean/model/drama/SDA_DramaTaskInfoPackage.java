/*
 * Gson response envelope that exposes the task info result through a getter and a setter.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_DramaTaskInfoPackage extends BasePackageBean {
    /**
     * Gson maps the JSON key results onto the field named result; the two names differ, so the
     * annotation must stay.
     */
    @SerializedName("results")
    private SDA_DramaTaskInfoResult result;

    public SDA_DramaTaskInfoResult getResult() {
        return result;
    }

    public void setResult(SDA_DramaTaskInfoResult result) {
        this.result = result;
    }
}
