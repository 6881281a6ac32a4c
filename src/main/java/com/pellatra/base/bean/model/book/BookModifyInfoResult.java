/*
 * Result holding status and msg plus a book's wid, counts and update_time. Only status goes
 * through NumIntTypeAdapter.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class BookModifyInfoResult {
    @JsonAdapter(NumIntTypeAdapter.class)
    public int status;
    public String msg;

    public int counts;
    public String wid;
    public int update_time;
}
