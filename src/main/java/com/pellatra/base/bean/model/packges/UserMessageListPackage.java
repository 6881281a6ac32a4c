/*
 * Response wrapper: Gson maps ResultData onto the public result field as a UserMessageListResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserMessageListResult;

public class UserMessageListPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public UserMessageListResult result;

}
