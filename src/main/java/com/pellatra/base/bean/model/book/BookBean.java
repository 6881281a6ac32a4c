/*
 * A book as parsed by Gson, with its numeric fields read through NumIntTypeAdapter so numbers sent
 * as strings still parse.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.List;

public class BookBean {
    public String wid;
    public String title;
    public String author;
    public String h_url;
    public String sort;
    /**
     * Lenient int: "12" and 12 both give 12, and "" gives 0.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int chapterCount;
    /**
     * 0 while the author is still writing, otherwise finished.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int is_finish;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int update_t;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int sex;
    public List<ChapterItemBean> bookChapterList;

    public List<ChapterItemBean> getBookChapterList() {
        return bookChapterList;
    }
}
