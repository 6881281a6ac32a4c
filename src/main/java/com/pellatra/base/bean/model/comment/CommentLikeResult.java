/*
 * Declares no fields, so a like response holds only what BaseDataResult declares.
 */
package com.pellatra.base.bean.model.comment;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class CommentLikeResult extends BaseDataResult {
}
