/*
 * Response that wraps the discover menu entries in lists, next to the base result fields.
 */
package com.pellatra.base.bean.model.discover;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

/**
 * 描述：发现菜单
 */
public class BaseDiscoverMenuResult extends BaseDataResult {
    public List<BaseDiscoverMenuBean> lists;
}
