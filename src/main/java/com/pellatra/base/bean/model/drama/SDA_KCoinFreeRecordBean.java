/*
 * Record of a free K-coin package for a member, holding total and remaining coin counts, the
 * amount spent, effect and expiry times, and the ids of its source.
 */
package com.pellatra.base.bean.model.drama;

public class SDA_KCoinFreeRecordBean {
    public int id;
    public int retailId;
    /**==================== 小程序id ====================*/
    public int miniId;
    public String miniName;
    public int miniType;
    public int linkId;
    public int actionId;
    public int officialId;
    //总k币包数量
    public int coinAll;
    //k币包剩余数量
    public int coinRemain;
    //用户id
    public int memberId;
    /**
     * coinCost sits beside coinAll and coinRemain, but nothing here enforces any relation between
     * the three.
     */
    public int coinCost;
    //备注
    public String remark;
    //生效时间后
    public String effectTime;
    //过期时间
    public String expireTime;
    public String retailName;
    //创建时间
    public String createTime;

    public String encryptionId;
    public int exportData;

}
