/*
 * Result type with no fields of its own; it carries only what BaseDataResult declares.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class NA_AdmobRewardResult extends BaseDataResult {
}
