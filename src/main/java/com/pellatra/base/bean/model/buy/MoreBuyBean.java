/*
 * Gson-mapped bulk-purchase option where is_discount and discount go through custom adapters while
 * the other numbers use default parsing.
 */
package com.pellatra.base.bean.model.buy;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.BoolTypeAdapter;
import com.pellatra.base.bean.typeadapter.NumDoubleTypeAdapter;

public class MoreBuyBean {
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_discount;
    public String discount_title;
    public int count;

    @JsonAdapter(NumDoubleTypeAdapter.class)
    public double discount;
    public int origin;
    public int sum;
    /**
     * Plain boolean with no adapter, unlike is_discount, so Gson's default boolean handling
     * applies here.
     */
    public boolean isclick;// 是否选中
}
