/*
 * Here "results" holds a single SDA_DramaHelpQuestionBean used directly, with no BaseDataResult
 * layer, so no msg or status sits inside it.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

public class SDA_DramaHelpQuestionDetailPackage extends BasePackageBean {
    @SerializedName("results")
    private SDA_DramaHelpQuestionBean result;

    public SDA_DramaHelpQuestionBean getResult() {
        return result;
    }

    public void setResult(SDA_DramaHelpQuestionBean result) {
        this.result = result;
    }
}
