/*
 * Response wrapper: Gson maps ResultData onto the public result field, typed as
 * UserReadRecordResult from the book package.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.UserReadRecordResult;

public class UserReadRecordPackage extends BasePackageBean {


    @SerializedName("ResultData")
    public UserReadRecordResult result;

}
