/*
 * Gson reads the "results" array into SDA_DramaHelpQuestionTypeBean entries. Each entry carries
 * its own questionList, so one response delivers the questions already grouped by type.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

import java.util.List;

public class SDA_DramaHelpQuestionListPackage extends BasePackageBean {
    @SerializedName("results")
    private List<SDA_DramaHelpQuestionTypeBean> result;

    public List<SDA_DramaHelpQuestionTypeBean> getResult() {
        return result;
    }

    public void setResult(List<SDA_DramaHelpQuestionTypeBean> result) {
        this.result = result;
    }


}
