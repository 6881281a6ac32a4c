/*
 * Result payload wrapping one NA_SignDataBean, the same type that NA_DoSignResult carries.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class NA_SignInfoResult extends BaseDataResult {

    public NA_SignDataBean data ;
}
