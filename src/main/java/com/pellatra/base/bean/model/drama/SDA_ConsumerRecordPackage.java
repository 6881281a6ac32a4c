/*
 * Envelope whose JSON key results fills the private result field. Gson writes that field directly
 * through the SerializedName annotation, and callers read it with getResult. The field stays null
 * when the key is absent.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;

/**
 * 描述：消费记录数据包对象
 */
public class SDA_ConsumerRecordPackage extends BasePackageBean {
    @SerializedName(value = "results")
    private SDA_ConsumerRecordResult result;

    public SDA_ConsumerRecordResult getResult() {
        return result;
    }

    public void setResult(SDA_ConsumerRecordResult result) {
        this.result = result;
    }
}
