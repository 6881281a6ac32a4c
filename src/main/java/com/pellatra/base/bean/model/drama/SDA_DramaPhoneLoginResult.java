/*
 * Login response that adds a sessionVO field to the data it inherits from BaseDataResult.
 */
package com.pellatra.base.bean.model.drama;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class SDA_DramaPhoneLoginResult extends BaseDataResult {

    public SDA_DramaPhoneLoginBean sessionVO;
}
