/*
 * Single recharge order entry, with its order, payment, refund, coin balance, validity and
 * origin-id fields bound by field name. Money amounts are strings here, while coin amounts are
 * ints.
 */
package com.pellatra.base.bean.model.drama;

public class SDA_RechargeRecordBean {
    public int retailId;
    public int miniId;
    public int linkId;
    public int officialId;
    public int advUserId;

    //订单ID
    public long id;
    //支付编号
    public int paySequence;
    public long modelDetailId;
    public int orderType;
    public int state;
    //冻结
    public int contailHoldFlag;
    public int backType;
    public int backState;
    public int backAuto;

    /**
     * payDate is an int while payTime is a string, so the two cannot be compared without
     * conversion.
     */
    public int payDate;
    public String payTime;
    public int payForm;
    /**
     * Both money fields are Strings, whereas SDA_GoodsBean uses double, so they must be parsed
     * before any arithmetic.
     */
    public String moneyProfit;
    public String moneyRecharge;
    public int coinChangeId;
    public int coinRecharge;
    /**
     * Each coin kind has a remaining counterpart, coinRecharge with coinRechargeRemain and
     * coinGive with coinGiveRemain.
     */
    public int coinRechargeRemain;
    public int coinGive;
    public int coinGiveRemain;
    public int memberId;
    public int validDate;
    public int validUnit;
    public String expireTime;
    public int addState;
    public int payLogId;
    public int contentType;
    public int dramaId;
    public int phoneOs;
    public int subType;

    public int version;
    public String encryptionId;
    public String createTime;
    public int exportData;
}
