/*
 * Response wrapper: Gson maps ResultData onto the public result field as a UserInfoModifyResult,
 * which declares no fields.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserInfoModifyResult;

public class UserInfoModifyPackage extends BasePackageBean {


    @SerializedName("ResultData")
    public UserInfoModifyResult result;

}
