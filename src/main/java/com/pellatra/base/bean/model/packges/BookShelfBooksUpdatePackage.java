/*
 * Gson reads the "ResultData" key into the private BookShelfResult field by reflection. The getter
 * and setter give other code access.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.BookShelfResult;

public class BookShelfBooksUpdatePackage extends BasePackageBean {
    @SerializedName("ResultData")
    private BookShelfResult result;

    public BookShelfResult getResult() {
        return result;
    }

    public void setResult(BookShelfResult result) {
        this.result = result;
    }
}
