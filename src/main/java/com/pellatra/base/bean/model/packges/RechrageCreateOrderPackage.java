/*
 * Response wrapper that Gson fills from JSON, mapping ResultData onto a private
 * RechargeCreateOrderResult reached through getResult and setResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.buy.RechargeCreateOrderResult;

public class RechrageCreateOrderPackage extends BasePackageBean{

    /**
     * The type is the same one RechargeUploadOrderPackage uses, so both responses parse into one
     * shape.
     */
    @SerializedName("ResultData")
    private RechargeCreateOrderResult result;

    public RechargeCreateOrderResult getResult() {
        return result;
    }

    public void setResult(RechargeCreateOrderResult result) {
        this.result = result;
    }
}
