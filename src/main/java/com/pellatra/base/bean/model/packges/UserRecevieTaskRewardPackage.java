/*
 * Envelope of this task reward call; ResultData is mapped onto result, which stays null when the
 * key is missing.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserRecevieTaskRewardResult;

public class UserRecevieTaskRewardPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public UserRecevieTaskRewardResult result;
}
