/*
 * Search result payload on top of BaseDataResult: an int total, BookBean hits, one
 * PassWordBookBean and BaseRecTag tags.
 */
package com.pellatra.base.bean.model.search;

import com.pellatra.base.bean.model.ad.BaseRecTag;
import com.pellatra.base.bean.model.book.BookBean;
import com.pellatra.base.bean.model.book.PassWordBookBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class SearchResult extends BaseDataResult {

    /**
     * total is 0 when the key is absent, so it does not show whether the server sent it.
     */
    public int total ;
    public List<BookBean> lists ;
    public PassWordBookBean data ;
    public List<BaseRecTag> tag ;
}
