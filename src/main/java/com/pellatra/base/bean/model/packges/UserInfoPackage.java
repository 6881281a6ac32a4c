/*
 * Response wrapper that Gson fills from JSON, mapping ResultData onto a private UserInfoResult
 * reached through getResult and setResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserInfoResult;

public class UserInfoPackage extends BasePackageBean {

    /**
     * A missing ResultData key leaves result null.
     */
    @SerializedName("ResultData")
    private UserInfoResult result;

    public UserInfoResult getResult() {
        return result;
    }

    public void setResult(UserInfoResult result) {
        this.result = result;
    }
}
