/*
 * Gson reads the "results" object into SDA_DramaUserFeedbackResult, a paged list of
 * SDA_DramaHelpQuestionBean records, through a private field with accessors.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_DramaUserFeedbackListPackage extends BasePackageBean {
    @SerializedName("results")
    private SDA_DramaUserFeedbackResult result;

    public SDA_DramaUserFeedbackResult getResult() {
        return result;
    }

    public void setResult(SDA_DramaUserFeedbackResult result) {
        this.result = result;
    }
}
