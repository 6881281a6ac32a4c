/*
 * Extends BaseDataResult with rec_info, rec_list and a centerList typed as BaseAdResult, not
 * BaseCenterListBean.
 */
package com.pellatra.base.bean.model.ad;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

/**
 * return items
 */
public class BaseSplashAdvertResult extends BaseDataResult {

    public BaseRecInfo rec_info;
    public List<BaseRecList> rec_list;
    public BaseAdResult centerList;
}
