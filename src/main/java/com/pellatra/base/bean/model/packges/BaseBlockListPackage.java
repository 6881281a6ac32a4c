/*
 * BaseBlockListResult is read from the "ResultData" key, not the "results" key the drama packages
 * use, into a public field.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.BaseBlockListResult;

public class BaseBlockListPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public BaseBlockListResult result;
}
