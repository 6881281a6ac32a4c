/*
 * Envelope of the discount task reward call; result holds ResultData and is null if the response
 * omits it.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserDiscountTaskRewardResult;

public class UserDiscountTaskRewardPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public UserDiscountTaskRewardResult result;
}
