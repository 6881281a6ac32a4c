/*
 * Envelope of the full task list; ResultData lands in result by its SerializedName key.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.UserAllTasksResult;

public class UserAllTasksPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public UserAllTasksResult result;
}
