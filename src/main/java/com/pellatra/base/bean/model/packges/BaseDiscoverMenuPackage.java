/*
 * Gson reads the "ResultData" array into a list of BaseDiscoverMenuBean, exposed as a public field
 * with no accessors.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.discover.BaseDiscoverMenuBean;

import java.util.List;

public class BaseDiscoverMenuPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public List<BaseDiscoverMenuBean> result;
}
