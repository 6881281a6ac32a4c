/*
 * Result payload wrapping one NA_SignDataBean, the same type that NA_SignInfoResult carries.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class NA_DoSignResult extends BaseDataResult {

    public NA_SignDataBean data;
}
