/*
 * Response wrapper: Gson maps ResultData onto the public result field as a
 * UserMessageDetailResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserMessageDetailResult;

public class UserMessageDetailPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public UserMessageDetailResult result;
}
