/*
 * Gson reads the "ResultData" array into a list of BaseDiscoverItemBean. BaseDiscoverMorePackage
 * reads the same type as one object.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.discover.BaseDiscoverItemBean;

import java.util.List;

public class BaseDiscoverAllPackage extends BasePackageBean {

    @SerializedName("ResultData")
    public List<BaseDiscoverItemBean> result;
}
