/*
 * One discover section: type, rec_id and title strings plus its BaseRecList entries.
 */
package com.pellatra.base.bean.model.discover;

import com.pellatra.base.bean.model.ad.BaseRecList;

import java.util.List;

public class BaseDiscoverItemBean {
    public String type;
    public String rec_id;
    public String title;
    public List<BaseRecList> list;
}
