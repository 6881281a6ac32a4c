/*
 * Gson reads the "ResultData" key into the private BookShelfDownloadResult field by reflection.
 * The getter and setter give other code access to it.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.BookShelfDownloadResult;

public class BookShelfDownloadPackage extends BasePackageBean {
    @SerializedName("ResultData")
    private BookShelfDownloadResult result;

    public BookShelfDownloadResult getResult() {
        return result;
    }

    public void setResult(BookShelfDownloadResult result) {
        this.result = result;
    }
}
