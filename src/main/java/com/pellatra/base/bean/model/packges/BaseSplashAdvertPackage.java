/*
 * BaseSplashAdvertResult is read from the "ResultData" key into a public field.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.ad.BaseSplashAdvertResult;

public class BaseSplashAdvertPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public BaseSplashAdvertResult result;
}
