/*
 * Corner badge attached to a drama, mapped by fastjson. Each JSONField name matches its field
 * name. id has no annotation and maps by its field name. The colors are kept as raw strings.
 */
package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaCornerBean {
    @JSONField(name = "cornerName")
    public String cornerName;

    @JSONField(name = "fontColor")
    public String fontColor;

    @JSONField(name = "backColor")
    public String backColor;

    @JSONField(name = "remark")
    public String remark;

    public int id;

    @JSONField(name = "delFlag")
    public int delFlag;

    @JSONField(name = "contentType")
    public int contentType;

    @JSONField(name = "encryptionId")
    public String encryptionId;
}
