/*
 * Free-coin totals for all, used, remaining and expired coins, alongside one batch of
 * SDA_KCoinFreeRecordBean records and the paging data in page.
 */
package com.pellatra.base.bean.model.drama;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

/**
 * 描述：k币免费充值记录列表结果集
 */
public class SDA_DramaKFreeRechargeListResult extends BaseDataResult {
    public int coinAll;
    public int coinUsed;
    public int coinRemain;
    public int coinExpire;
    public SDA_PageBean page;
    public List<SDA_KCoinFreeRecordBean> list;
}
