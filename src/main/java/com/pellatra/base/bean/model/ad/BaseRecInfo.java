/*
 * Header for a recommendation block; every field is a String, so numeric-looking values such as
 * num, sort and length arrive as text and need parsing before numeric use.
 */
package com.pellatra.base.bean.model.ad;

import java.io.Serializable;

public class BaseRecInfo implements Serializable {

    public String rec_id;
    public String type;
    public String rec_tag;
    public String recimg;
    public String isimg;
    public String ishot;
    public String isrand;
    public String display;
    public String pid;
    public String sort;
    public String num;
    public String length;
    public String alias;
    public String title;
    public String intro;
    public String template;
    public String starttime;
    public String endtime;
    public String addtime;
}
