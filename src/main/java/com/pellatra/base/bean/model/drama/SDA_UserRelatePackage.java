/*
 * Maps the JSON key results onto an SDA_UserRelateResults object held in result; the field stays
 * null when the key is absent.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

/**
 * 用户最近玩过的和其他用户也爱嗑的
 */
public class SDA_UserRelatePackage extends BasePackageBean {

    @SerializedName("results")

    private SDA_UserRelateResults result;

    public SDA_UserRelateResults getResult() {
        return result;
    }

    public void setResult(SDA_UserRelateResults result) {
        this.result = result;
    }

}
