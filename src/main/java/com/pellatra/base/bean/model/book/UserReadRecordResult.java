/*
 * Read-record reply that adds a list of BookBean entries and a count to the BaseDataResult fields.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.List;

public class UserReadRecordResult extends BaseDataResult {
    public List<BookBean> booklist;

    /**
     * Gson decodes this count through NumIntTypeAdapter instead of its default int handling.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int nums;
}
