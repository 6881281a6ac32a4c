/*
 * Wraps the user record that Gson reads from the JSON key results and exposes it as userInfo
 * through a getter and setter; it stays null when the key is absent.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

/**
 * 用户的详细信息（也是用户的本人信息）
 */
public class SDA_UserInfoPackage extends BasePackageBean {

    @SerializedName("results")

    private SDA_UserInfoBean userInfo;

    public SDA_UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SDA_UserInfoBean result) {
        this.userInfo = result;
    }

}
