/*
 * Extends BaseCommentBean rather than BasePackageBean, so it inherits that class's fields. It adds
 * a BaseCommentListResult that Gson reads from the "ResultData" key into the private field, with a
 * getter and setter.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.model.comment.BaseCommentBean;
import com.pellatra.base.bean.model.comment.BaseCommentListResult;

public class BaseCommentListPackage extends BaseCommentBean {

    @SerializedName("ResultData")
    private BaseCommentListResult result;

    public BaseCommentListResult getResult() {
        return result;
    }

    public void setResult(BaseCommentListResult result) {
        this.result = result;
    }
}
