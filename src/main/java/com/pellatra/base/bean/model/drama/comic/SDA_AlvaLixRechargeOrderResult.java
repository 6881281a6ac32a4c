/*
 * Adds three int fields and the encryptionId string to BaseDataResult's msg and status. Gson
 * matches each one by its Java field name.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.packges.BaseDataResult;

/**
 * 充值订单Result
 */
public class SDA_AlvaLixRechargeOrderResult extends BaseDataResult {

    public int exportData;

    public int subType;

    public int contailHoldFlag;

    public String encryptionId;

}
