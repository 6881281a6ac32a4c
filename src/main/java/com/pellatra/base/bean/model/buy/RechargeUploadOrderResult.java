/*
 * Adds no fields; an upload-order reply holds only BaseDataResult's fields.
 */
package com.pellatra.base.bean.model.buy;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class RechargeUploadOrderResult  extends BaseDataResult {
}
