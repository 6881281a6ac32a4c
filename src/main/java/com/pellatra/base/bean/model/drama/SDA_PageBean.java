/*
 * Paging counters returned with list results, as in SDA_RechargeRecordResult.
 */
package com.pellatra.base.bean.model.drama;

public class SDA_PageBean {
    public int limit;
    public int page;
    public int total;
    public int totalPage;

}
