/*
 * Response whose bookshelf list holds BookShelfBean entries, plus the inherited BaseDataResult
 * fields.
 */
package com.pellatra.base.bean.model.book;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class BookShelfDownloadResult extends BaseDataResult {
    public List<BookShelfBean> bookshelf;
}
