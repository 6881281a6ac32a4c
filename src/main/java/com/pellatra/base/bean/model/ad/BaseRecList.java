/*
 * One recommended entry with metadata, display strings, tag lists and an optional advertise
 * payload. All scalar values are Strings, including counts, flags and scores.
 */
package com.pellatra.base.bean.model.ad;

import java.io.Serializable;
import java.util.List;

public class BaseRecList implements Serializable {

    public String rec_id;
    public String wid;
    public String title;
    public String intro;
    public String status;
    public String sort;
    public String recimg;
    public String h_cover;
    public String cp;
    public String channel;
    public String pack;
    public String wtype;
    public String author_id;
    public String author;
    public String view_num;
    public String update_time;
    public String addtime;
    public String sex;
    public String is_vip;
    public String js_dispatch;
    public String id;
    /**
     * Text companion to is_vip, which is itself also a String.
     */
    public String is_vip_str;
    public String is_finish;
    public String is_finish_str;
    public List<BaseRecTag> tag_list;
    public String sort_name;
    public String rec_tag;

    public String description;

    public String parent_sort;
    public String score;

    public String config_num;

    /**
     * Distinct from tag_list even though both hold BaseRecTag elements.
     */
    public List<BaseRecTag> tag;
    /**
     * Separate field from sort_name above.
     */
    public String sortname;

    public String h_url;
    public String advertise_type;
    /**
     * Left null when the data carries no advertise_data.
     */
    public BaseAdvertiseBean advertise_data;

}
