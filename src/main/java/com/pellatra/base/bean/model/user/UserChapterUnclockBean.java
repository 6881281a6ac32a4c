/*
 * One unlocked chapter record: mostly strings from JSON, plus two ints.
 */
package com.pellatra.base.bean.model.user;

public class UserChapterUnclockBean {


    public String account;
    public String addtime;
    public String cid;

    public String unit;
    public String chapter_name;
    public String work_name;
    public String price;
    public String wid;
    public String h_url;
    /**
     * order and lastChapterPos have no adapter; they stay 0 when absent.
     */
    public int order ;
    public int lastChapterPos;


}
