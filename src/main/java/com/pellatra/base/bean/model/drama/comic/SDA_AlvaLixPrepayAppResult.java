/*
 * Two string fields added on top of BaseDataResult's msg and status.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.packges.BaseDataResult;

/**
 * 签名获取结果
 */
public class SDA_AlvaLixPrepayAppResult extends BaseDataResult {

    public String sign;

    public String termOrdId;

}
