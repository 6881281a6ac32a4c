/*
 * Response carrying BookShelfBean entries in booklist, plus the BaseDataResult fields.
 */
package com.pellatra.base.bean.model.book;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class BookShelfResult extends BaseDataResult {
    public List<BookShelfBean> booklist;
}
