/*
 * Response model whose result part holds a hot comment, a recommendation ad block and a finish
 * recommendation block, alongside the fields inherited from BaseDataResult.
 */
package com.pellatra.base.bean.model.book;

import com.pellatra.base.bean.model.ad.BaseAdResult;
import com.pellatra.base.bean.model.ad.BeanFinishEndAdBean;
import com.pellatra.base.bean.model.comment.BaseCommentBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BookEndRecResult extends BaseDataResult {
    public AdResult result;

    /**
     * As a non-static inner class, each AdResult instance is tied to an enclosing
     * BookEndRecResult.
     */
    public class AdResult{
        public BaseCommentBean hot_comment;
        public BaseAdResult rec;
        public BeanFinishEndAdBean finish_rec;
    }

}
