/*
 * Envelope of a search call; Gson maps ResultData to result, which is null when the key is absent.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.search.SearchResult;

public class SearchResultPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public SearchResult result;
}
