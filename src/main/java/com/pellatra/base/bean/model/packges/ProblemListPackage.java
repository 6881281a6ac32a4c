/*
 * Response wrapper that Gson fills from JSON, turning the ResultData object into a
 * ProblemResultBean held privately behind getResult and setResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.ProblemResultBean;

public class ProblemListPackage extends BasePackageBean{
    /**
     * If the payload has no ResultData key, Gson leaves result null.
     */
    @SerializedName("ResultData")
    private ProblemResultBean result;

    public ProblemResultBean getResult() {
        return result;
    }

    public void setResult(ProblemResultBean result) {
        this.result = result;
    }
}
