/*
 * Response wrapper that Gson fills from JSON, turning the ResultData object into a
 * RechargeInfoResult reached through getResult and setResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.buy.RechargeInfoResult;

public class RechargeInfoListPackage extends BasePackageBean{
    /**
     * The key must match the server's spelling exactly, or result stays null.
     */
    @SerializedName("ResultData")
    private RechargeInfoResult result;

    public RechargeInfoResult getResult() {
        return result;
    }

    public void setResult(RechargeInfoResult result) {
        this.result = result;
    }
}
