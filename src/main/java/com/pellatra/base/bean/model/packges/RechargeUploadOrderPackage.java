/*
 * Response wrapper that Gson fills from JSON, mapping ResultData onto a private
 * RechargeCreateOrderResult reached through getResult and setResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.buy.RechargeCreateOrderResult;

public class RechargeUploadOrderPackage extends BasePackageBean{
    /**
     * The result type is the same one RechrageCreateOrderPackage uses.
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
