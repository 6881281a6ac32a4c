/*
 * Top-level fastjson envelope whose results key holds the recommendation results object.
 */
package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;

public class SDA_DramaRecPackage {
    @JSONField(name = "results")
    public SDA_DramaRecResults results;
}
