/*
 * Gson reads the "ResultData" key into the private NA_SignInfoResult field by reflection. The
 * getter and setter give other code access.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.NA_SignInfoResult;

public class NA_SignInfoPackge extends BasePackageBean {


    @SerializedName("ResultData")
    private NA_SignInfoResult result;

    public NA_SignInfoResult getResult() {
        return result;
    }

    public void setResult(NA_SignInfoResult result) {
        this.result = result;
    }


}
