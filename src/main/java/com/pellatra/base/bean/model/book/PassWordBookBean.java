/*
 * Plain holder of eight public String fields for a book; nothing in this class sets or checks
 * them.
 */
package com.pellatra.base.bean.model.book;

public class PassWordBookBean {
    public String cid;
    public String wid;
    public String title;
    public String description;
    public String h_url;
    public String deepLink;
    public String promotion_code;
    public String author;
}
