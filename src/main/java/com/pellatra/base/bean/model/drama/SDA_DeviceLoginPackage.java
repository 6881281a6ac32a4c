/*
 * Envelope that maps the JSON key results onto a private SDA_DeviceLoginResult. That result's
 * sessionVO carries the session. Callers read it through getResult, which returns null if the key
 * was absent.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

/**
 * 描述：设备登录数据包装类
 */
public class SDA_DeviceLoginPackage extends BasePackageBean {

    @SerializedName(value = "results")
    private SDA_DeviceLoginResult result;

    public SDA_DeviceLoginResult getResult() {
        return result;
    }

    public void setResult(SDA_DeviceLoginResult result) {
        this.result = result;
    }
}
