/*
 * Here "ResultData" holds an object with a BookMoreBuyInfoResult under info plus its own msg and
 * status. That status is a String, unlike the int status in BaseDataResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.BookMoreBuyInfoResult;

public class BookMoreBuyInfoPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public BookMoreAllInfoResult result;

    public class BookMoreAllInfoResult {
        public BookMoreBuyInfoResult info;
        public String msg;
        public String status;
    }
}
