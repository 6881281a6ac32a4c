/*
 * Extends BaseDataResult with account, parsed into an int by NumIntTypeAdapter, and lists, a list
 * of strings.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.List;

public class BookBuyMultiResult extends BaseDataResult {
    @JsonAdapter(NumIntTypeAdapter.class)
    public int account;
    public List<String> lists;
}
