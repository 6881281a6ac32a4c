/*
 * BaseBlockSetResult is read from the "ResultData" key into a public field with no accessors.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.BaseBlockSetResult;

public class BaseBlockSetResultPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public BaseBlockSetResult result;
}
