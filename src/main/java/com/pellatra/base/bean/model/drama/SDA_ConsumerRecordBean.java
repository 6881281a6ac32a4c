/*
 * One coin-consumption row naming a drama and an episode number. The total coinConsume sits next
 * to separate recharge, sign and give amounts. id is a long, while the other ids are ints.
 */
package com.pellatra.base.bean.model.drama;

/**
 * 描述：消费记录对象
 */
public class SDA_ConsumerRecordBean {

    public long id;
    public int memberId;
    public int officialId;
    public int retailId;
    public int linkId;
    public int miniId;
    public int coinChangeId;
    public int coinConsume;
    public int seriesNum;
    public int dramaId;
    public String dramaCover;
    public String dramaName;
    public int exportData;
    public String createTime;
    public String encryptionId;
    public int coinRechargeConsume;
    public int coinSignConsume;
    public int coinGiveConsume;
}
