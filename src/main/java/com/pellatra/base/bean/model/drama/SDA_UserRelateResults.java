/*
 * Holds two lists of SDA_DramaBean records; the fastjson key names match the field names, and each
 * list is null until it is set.
 */
package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 用户最近玩过的和其他用户也爱嗑的
 */
public class SDA_UserRelateResults {

    @JSONField(name = "recentList")

    public List<SDA_DramaBean> recentList;
    @JSONField(name = "addictionList")

    public List<SDA_DramaBean> addictionList;

}
