/*
 * Detail response for one comment: the comment itself, its reply list, the related work as a
 * BookBean, and a count. Only count goes through NumIntTypeAdapter; the other fields use default
 * Gson mapping.
 */
package com.pellatra.base.bean.model.comment;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.book.BookBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.List;

public class BaseCommentDetailResult extends BaseDataResult {
    public BaseCommentBean comment;
    public List<BaseCommentBean> reply;
    public BookBean workinfo;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int count;
}
