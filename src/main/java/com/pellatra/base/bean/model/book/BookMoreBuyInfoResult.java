/*
 * Response holding a list of MoreBuyBean entries, a UserFinanceBean and a ChapterItemBean in
 * chapter_info, plus the fields inherited from BaseDataResult.
 */
package com.pellatra.base.bean.model.book;

import com.pellatra.base.bean.model.buy.MoreBuyBean;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.model.user.UserFinanceBean;

import java.util.List;

public class BookMoreBuyInfoResult extends BaseDataResult {

    public List<MoreBuyBean> list;
    public UserFinanceBean finance;

    public ChapterItemBean chapter_info;

}
