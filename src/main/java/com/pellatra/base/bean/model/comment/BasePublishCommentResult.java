/*
 * Response that carries a single comment on top of the BaseDataResult fields.
 */
package com.pellatra.base.bean.model.comment;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BasePublishCommentResult extends BaseDataResult {
    public BaseCommentBean comment;
}
