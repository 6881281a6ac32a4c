/*
 * Gson reads the "ResultData" key into the private NA_AdmobRewardResult field by reflection. The
 * getter and setter give other code access.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.NA_AdmobRewardResult;

public class NA_AdmobRewardPackge extends BasePackageBean {
    @SerializedName("ResultData")
    private NA_AdmobRewardResult result;

    public NA_AdmobRewardResult getResult() {
        return result;
    }

    public void setResult(NA_AdmobRewardResult result) {
        this.result = result;
    }
}
