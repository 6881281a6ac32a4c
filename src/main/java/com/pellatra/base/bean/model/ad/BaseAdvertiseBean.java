/*
 * Serializable holder of ids, path, url and short flag fields, referenced from
 * BaseRecList.advertise_data; every field is a String except sid, a list of strings.
 */
package com.pellatra.base.bean.model.ad;

import java.io.Serializable;
import java.util.List;

public class BaseAdvertiseBean implements Serializable{

    public String cid;
    public String rec_id;
    public String wid;
    public String path;
    public String url;
    public String st;
    public String su;
    public String ht;
    public String ifreash;
    public String homeindex;
    public String is;
    public String ps;
    public String readflag;
    public List<String> sid;
}
