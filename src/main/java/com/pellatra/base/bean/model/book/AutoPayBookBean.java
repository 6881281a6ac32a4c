package com.pellatra.base.bean.model.book;

/**
 * A book's auto-buy switch and when it was set (epoch milliseconds).
 */
public class AutoPayBookBean {
    public String wid;
    public boolean isAutoPay;
    public long time;

    public AutoPayBookBean(String wid, boolean isAutoPay, long time) {
        this.wid = wid;
        this.isAutoPay = isAutoPay;
        this.time = time;
    }
}
