/*
 * Recommendation response body that fastjson binds field by field, each field to the JSON key
 * named in its annotation. A key missing from the response leaves its field null, so callers must
 * null-check each list and object before using it.
 */
package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SDA_DramaRecResults {
    //热门推荐
    @JSONField(name = "bannerList")
    public List<SDA_DramaBean> bannerList;

    //分页内容
    @JSONField(name = "list")
    public List<SDA_DramaBean> list;
    //占位视频
    @JSONField(name = "recommend")
    public SDA_DramaRecBean recommend;
    //权限列表
    @JSONField(name = "accessList")
    public List<SDA_DramaAccessListBean> accessList;
    //剧集ID列表
    @JSONField(name = "seriesList")
    public List<SDA_DramaSeriesBean> seriesList;
    /**
     * Unlike the list fields above, dramaObj holds one drama rather than a collection.
     */
    @JSONField(name = "dramaObj")
    public SDA_DramaBean dramaObj;
}
