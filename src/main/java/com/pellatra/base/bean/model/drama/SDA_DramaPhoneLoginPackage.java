/*
 * Envelope for phone login. Its JSON key results maps onto the private result field, which is
 * exposed through getResult and setResult.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

/**
 * 描述：手机登录数据包装类
 */
public class SDA_DramaPhoneLoginPackage extends BasePackageBean {

    @SerializedName(value = "results")
    private SDA_DramaPhoneLoginResult result;

    public SDA_DramaPhoneLoginResult getResult() {
        return result;
    }

    public void setResult(SDA_DramaPhoneLoginResult result) {
        this.result = result;
    }
}
