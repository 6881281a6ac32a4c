/*
 * Paging numbers; in the sample, 131 items at 10 per page round up to 14 pages.
 */
package com.pellatra.base.bean.model.drama;

public class SDA_AlvaLixPageBean {

    /**
     * page : 1
     * limit : 10
     * total : 131
     * totalPage : 14
     */

    public int page;
    public int limit;
    public int total;
    public int totalPage;
}
