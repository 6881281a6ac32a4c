/*
 * Response wrapper: Gson maps ResultData onto the public result field as a UserBillResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserBillResult;

public class UserBillPackage extends BasePackageBean{


    @SerializedName("ResultData")
    public UserBillResult result;
}
