/*
 * Response wrapper: Gson maps ResultData onto the public result field, typed as
 * UserDeleteReadRecordResult from the book package.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.UserDeleteReadRecordResult;

public class UserDeleteReadRecordPackage extends BasePackageBean{


    @SerializedName("ResultData")
    public UserDeleteReadRecordResult result;
}
