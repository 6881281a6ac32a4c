/*
 * Gson reads the "ResultData" key into the private NA_DoSignResult field by reflection, with a
 * getter and setter for other code.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.NA_DoSignResult;

public class NA_DoSgnPackge extends BasePackageBean {
    @SerializedName("ResultData")
    private NA_DoSignResult result;

    public NA_DoSignResult getResult() {
        return result;
    }

    public void setResult(NA_DoSignResult result) {
        this.result = result;
    }
}
