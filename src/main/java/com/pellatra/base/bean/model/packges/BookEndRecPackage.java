/*
 * BookEndRecResult is read from the "ResultData" key into a private field that Gson fills by
 * reflection, with a getter and setter for other code.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.book.BookEndRecResult;

public class BookEndRecPackage extends BasePackageBean {

    @SerializedName("ResultData")
    private BookEndRecResult result;

    public BookEndRecResult getResult() {
        return result;
    }

    public void setResult(BookEndRecResult result) {
        this.result = result;
    }
}
