/*
 * Gson-mapped entry combining ids, text fields, a chapter count and a nested ChapterItemBean.
 */
package com.pellatra.base.bean.model.ad;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;

public class BeanFinishEndAdBean {

    public String rec_id;
    public String wid;
    public String title;
    public String subtitle;
    public String subtitle2;
    public String cp_name;
    public String author;
    public String content;
    public String next_cid;
    public String h_url;
    /**
     * Gson fills this from chapterCount, chapter_count or counts; if several appear, the last one
     * read wins, and output always uses chapterCount.
     */
    @SerializedName(value = "chapterCount",
            alternate = {"chapter_count", "counts"})
    public int chapterCount;
    public ChapterItemBean chapter_info;
    @SerializedName("description")
    public String description;
    @SerializedName("parent_sort")
    public String parent_sort;
    @SerializedName("sort")
    public String sort;
}
