/*
 * Tag record bound by fastjson, with each annotated name equal to its field name, so renaming an
 * annotated field keeps the JSON key it reads.
 */
package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;

public class SDA_DramaTagBean {

    /**
     * id has no annotation, so it binds under its field name, and renaming it changes the key it
     * reads.
     */
    public int id;

    //标题
    @JSONField(name = "tagName")
    public String tagName;
    //类型
    @JSONField(name = "contentType")
    public int contentType;
    //删除标记
    @JSONField(name = "delFlag")
    public int delFlag;

    //加密id
    @JSONField(name = "encryptionId")
    public String encryptionId;
    //文字颜色
    @JSONField(name = "fontColor")
    public String fontColor;
    //背景颜色
    @JSONField(name = "backColor")
    public String backColor;
    //备注
    @JSONField(name = "remark")
    public String remark;

}
