/*
 * Response wrapper: Gson maps the JSON key ResultData onto the public result field as a
 * ProblemDetailResultBean.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.user.ProblemDetailResultBean;

public class ProblemDetailPackage extends BasePackageBean{
    @SerializedName("ResultData")
    public ProblemDetailResultBean result;
}
