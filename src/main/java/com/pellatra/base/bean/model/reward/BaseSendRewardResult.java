/*
 * Result type with no fields of its own; it carries only what BaseDataResult declares.
 */
package com.pellatra.base.bean.model.reward;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BaseSendRewardResult extends BaseDataResult {
}
