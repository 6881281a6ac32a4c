/*
 * Response wrapper that Gson fills from JSON, mapping ResultData onto a private
 * UserLoginResultBean reached through getResult and setResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserLoginResultBean;

public class UserLoginPackage extends BasePackageBean {

    /**
     * Callers should check getResult for null, because Gson sets nothing when ResultData is
     * absent.
     */
    @SerializedName("ResultData")
    private UserLoginResultBean result;

    public UserLoginResultBean getResult() {
        return result;
    }

    public void setResult(UserLoginResultBean result) {
        this.result = result;
    }
}
