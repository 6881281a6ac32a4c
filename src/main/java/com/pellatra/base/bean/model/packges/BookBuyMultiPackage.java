/*
 * Envelope of a multi-chapter purchase; the JSON key ResultData fills result, null if the key is
 * missing.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.BookBuyMultiResult;

public class BookBuyMultiPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public BookBuyMultiResult result;
}
