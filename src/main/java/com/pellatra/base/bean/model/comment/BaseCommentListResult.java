/*
 * List response carrying a batch of comments in lists, plus a count value.
 */
package com.pellatra.base.bean.model.comment;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class BaseCommentListResult extends BaseDataResult {
    public List<BaseCommentBean> lists;
    public int count;
}
