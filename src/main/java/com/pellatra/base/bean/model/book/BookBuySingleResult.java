/*
 * Extends BaseDataResult with two ints, account and account_type, each read through
 * NumIntTypeAdapter rather than default number handling.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class BookBuySingleResult extends BaseDataResult {
    @JsonAdapter(NumIntTypeAdapter.class)
    public int account;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int account_type;
}
