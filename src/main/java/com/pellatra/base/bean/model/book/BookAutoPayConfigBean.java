/*
 * Automatic payment configuration; special_time and is_free are read through custom Gson adapters
 * into int and boolean, while every other field stays a plain string.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.BoolTypeAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class BookAutoPayConfigBean {

    public String special_id;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int special_time;
    public String batch_discount;
    public String order_discount;
    public String month_discount;
    public String status;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_free;
    public String wid;
}
