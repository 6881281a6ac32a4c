/*
 * Result payload carrying a task id, a coupon, an isReceive flag read via BoolTypeAdapter, and the
 * nested BookAutoPayConfigBean.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.BoolTypeAdapter;

public class BookAutoPayTaskResult extends BaseDataResult {

    public String task_id;
    public String coupon;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean isReceive;
    public BookAutoPayConfigBean config;
}
