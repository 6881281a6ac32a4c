/*
 * Wraps a BookBean info object and a BookInfoStatBean stat in BaseDataResult.
 */
package com.pellatra.base.bean.model.book;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BookDetailInfoResult extends BaseDataResult {

    public BookBean info;
    public BookInfoStatBean stat;
}
