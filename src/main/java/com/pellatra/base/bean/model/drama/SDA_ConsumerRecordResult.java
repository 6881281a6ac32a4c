/*
 * Holds one batch of consumption records in list, with paging details in page.
 */
package com.pellatra.base.bean.model.drama;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

/**
 * 描述：消费记录结果集
 */
public class SDA_ConsumerRecordResult extends BaseDataResult {
    public List<SDA_ConsumerRecordBean> list;
    public SDA_PageBean page;
}
