/*
 * Response wrapper that Gson fills from JSON, mapping ResultData onto a private SearchRecResult
 * reached through getResult and setResult.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.search.SearchRecResult;

public class SearchRecPackage extends BasePackageBean{
    /**
     * A missing ResultData key leaves result null.
     */
    @SerializedName("ResultData")
    private SearchRecResult result;

    public SearchRecResult getResult() {
        return result;
    }

    public void setResult(SearchRecResult result) {
        this.result = result;
    }
}
