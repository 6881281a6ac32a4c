/*
 * Search recommendation payload: hot and recommended words as single strings, plus a bookList of
 * type BaseAdResult.
 */
package com.pellatra.base.bean.model.search;

import com.pellatra.base.bean.model.ad.BaseAdResult;
import com.pellatra.base.bean.model.packges.BaseDataResult;

public class SearchRecResult extends BaseDataResult{

    public String hot_words ;
    public String rec_words ;
    public BaseAdResult bookList ;
}
