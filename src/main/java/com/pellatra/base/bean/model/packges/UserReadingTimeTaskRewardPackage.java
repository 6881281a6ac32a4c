/*
 * Envelope of the reading-time task reward call; Gson maps the ResultData key onto result, null
 * when missing.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserReadingTimeTaskRewardResult;

public class UserReadingTimeTaskRewardPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public UserReadingTimeTaskRewardResult result;
}
