/*
 * Book statistics counters. Each of the six int fields is read through NumIntTypeAdapter, and any
 * key absent from the JSON leaves its field at 0.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class BookInfoStatBean {
    @JsonAdapter(NumIntTypeAdapter.class)
    public int award_total;//打赏
    @JsonAdapter(NumIntTypeAdapter.class)
    public int pv;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int uv;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int share_total;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int collect_total;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int fans_total;
}
