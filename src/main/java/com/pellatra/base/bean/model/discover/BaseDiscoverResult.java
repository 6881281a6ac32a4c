/*
 * Declares no fields beyond those of BaseDataResult.
 */
package com.pellatra.base.bean.model.discover;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BaseDiscoverResult extends BaseDataResult {
}
