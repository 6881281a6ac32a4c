/*
 * Device login result whose session sits in sessionVO as an SDA_DramaPhoneLoginBean.
 */
package com.pellatra.base.bean.model.drama;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class SDA_DeviceLoginResult extends BaseDataResult {
    public SDA_DramaPhoneLoginBean  sessionVO;
}
