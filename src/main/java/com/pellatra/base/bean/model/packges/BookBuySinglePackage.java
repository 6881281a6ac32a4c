/*
 * Envelope of a single-chapter purchase; result is read from ResultData and left null when the
 * response lacks it.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.BookBuySingleResult;

public class BookBuySinglePackage extends BasePackageBean {

    @SerializedName("ResultData")
    public BookBuySingleResult result;
}
