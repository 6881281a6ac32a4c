/*
 * Gson reads the "ResultData" key into the private NA_TaskListResult field by reflection. The
 * getter and setter give other code access.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.NA_TaskListResult;

public class NA_TaskListPackge extends BasePackageBean {
    @SerializedName("ResultData")
    private NA_TaskListResult result;

    public NA_TaskListResult getResult() {
        return result;
    }

    public void setResult(NA_TaskListResult result) {
        this.result = result;
    }
}
