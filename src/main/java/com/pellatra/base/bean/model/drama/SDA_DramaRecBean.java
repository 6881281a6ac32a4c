/*
 * Wraps a single list of drama beans, which fastjson reads from the JSON key dramaList.
 */
package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SDA_DramaRecBean {
    @JSONField(name = "dramaList")
    public List<SDA_DramaBean> dramaList;
}
