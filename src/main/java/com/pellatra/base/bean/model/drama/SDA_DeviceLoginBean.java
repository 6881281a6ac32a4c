/*
 * Session data from a device login, read field by field from JSON. Fields typed Object take
 * whatever JSON type arrives; when Gson fills them, numbers come back as Double and nested objects
 * as maps, so casts must allow for that. Boxed Integer and Long fields stay null when their key is
 * missing rather than defaulting to zero, so unboxing them needs a null check. Unlike
 * SDA_DramaPhoneLoginBean, nothing here has an initial value.
 */
package com.pellatra.base.bean.model.drama;

import java.util.List;

/**
 * 描述：设备登录数据包装类
 */
public class SDA_DeviceLoginBean {
    public Object userId;
    public Integer retailId;
    public Object retailType;
    public Object retailFlag;
    public Object roleIds;
    public Object userName;
    public Object officialName;
    public Object headImg;
    public Integer phoneOs;
    /**
     * Typed Long here, while the phone login bean keeps memberId as an Object.
     */
    public Long memberId;
    public Object memberImg;
    public Object phone;
    public String memberName;
    public Integer memberType;
    public String openid;
    public Object openidPay;
    public Object sourceOpenId;
    public Integer officialId;
    public Integer linkId;
    public Integer roadId;
    public String encryptionMemberId;
    public Object encryptionUserId;
    public Object encryptionRetailId;
    public Object encryptionOficialId;
    public Integer enterType;
    public Object webviewUrl;
    public Object followType;
    public Object followNum;
    public Object followReply;
    public Object delayReply;
    public Integer miniId;
    public String miniAppid;
    public Object miniName;
    /**
     * Plain String; it is null unless the response supplies it.
     */
    public String accessToken;
    public Object allMenuId;
    public Object sessionKey;
    public Object followWork;
    public Object accessTokenCreateTime;
    public Integer clientType;
    public Object officialType;
    public Integer miniType;
    public Integer contentType;
    public Object contentTypeSet;
    public Object popRate;
    public Object popText;
    public Object popButton;
    public Object followPlatform;
    public Object workUrl;
    public Object cpType;
    public Object orgId;
    public Object orgIds;
    public Object shortName;
    public Integer cpUserType;
    public Integer selfProjectViewFlag;
    public Object xmanId;
    public Object dramaAnalysisMenuIds;
    public String registTime;
    /**
     * Null when the key is missing; the elements are untyped JSON values.
     */
    public List<Object> funList;
    public Object exportKeyId;
    public Object deployPlatform;
    public Integer quickLogin;
    public Object miniSubType;
    public Integer youngFlag;
    public Object appId;
    public Object regId;
}
