/*
 * Response carrying two recommendation blocks, sort_rec and author_rec, on top of the
 * BaseDataResult fields.
 */
package com.pellatra.base.bean.model.book;

import com.pellatra.base.bean.model.ad.BaseAdResult;
import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BookInfoRecommendResult extends BaseDataResult {

    public BaseAdResult sort_rec;
    public BaseAdResult author_rec;

}
