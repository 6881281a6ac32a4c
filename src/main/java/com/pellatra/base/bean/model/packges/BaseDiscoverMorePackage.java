/*
 * Here "ResultData" is one BaseDiscoverItemBean object, not the array that BaseDiscoverAllPackage
 * reads.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.discover.BaseDiscoverItemBean;

public class BaseDiscoverMorePackage extends BasePackageBean {

    @SerializedName("ResultData")
    public BaseDiscoverItemBean result;
}
