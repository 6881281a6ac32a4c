/*
 * One page of recharge records: the record list plus its paging counters, either of which is null
 * if its key is absent.
 */
package com.pellatra.base.bean.model.drama;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class SDA_RechargeRecordResult extends BaseDataResult {
    public List<SDA_RechargeRecordBean> list;
    public SDA_PageBean page;
}
