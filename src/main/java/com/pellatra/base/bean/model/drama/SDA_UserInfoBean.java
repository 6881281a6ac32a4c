/*
 * Holds one user record for Gson, using public fields and no logic. Each @SerializedName gives the
 * JSON key, which here always equals the field name, so renaming a field keeps the key it reads. A
 * missing key leaves an int at 0 and a string at null.
 */
package com.pellatra.base.bean.model.drama;

import com.google.gson.annotations.SerializedName;

public class SDA_UserInfoBean {

    /**
     * The blank line between each annotation and its field has no effect; the annotation still
     * applies to the field that follows it.
     */
    @SerializedName("contentType")

    public int contentType;
    @SerializedName("type")

    public int type;
    @SerializedName("memberName")

    public String memberName;
    @SerializedName("miniId")

    public int miniId;
    @SerializedName("openid")

    public String openid;
    @SerializedName("officialId")

    public int officialId;
    @SerializedName("memberImg")

    public String memberImg;
    @SerializedName("deadTime")

    public String deadTime;
    @SerializedName("phone")

    public String phone;
    @SerializedName("id")

    public int id;
    @SerializedName("officialOpenid")

    public String officialOpenid;
    @SerializedName("encryptionId")

    public String encryptionId;
    @SerializedName("officialName")

    public String officialName;
    @SerializedName("retailId")

    public int retailId;
    @SerializedName("coinDeadTime")

    public String coinDeadTime;
    /**
     * The coin counts come in All and Remain pairs of separate ints, and nothing checks that a
     * Remain value stays at or below its All value; coinTaskRemain has no All partner.
     */
    @SerializedName("coinGiveAll")

    public int coinGiveAll;
    @SerializedName("coinGiveRemain")

    public int coinGiveRemain;
    @SerializedName("coinSignAll")

    public int coinSignAll;
    @SerializedName("coinSignRemain")

    public int coinSignRemain;
    @SerializedName("coinRechargeAll")

    public int coinRechargeAll;
    @SerializedName("coinRechargeRemain")

    public int coinRechargeRemain;
    @SerializedName("coinTaskRemain")

    public int coinTaskRemain;
    @SerializedName("contractState")

    public int contractState;
    @SerializedName("contractSignWay")

    public String contractSignWay;
    @SerializedName("contractMoneyRecharge")

    public String contractMoneyRecharge;
    @SerializedName("contractProduct")

    public String contractProduct;
    @SerializedName("contractVipDate")

    public String contractVipDate;
}
