/*
 * Recharge product entry whose price, coin amounts, validity and audit fields bind directly from
 * the payload by field name.
 */
package com.pellatra.base.bean.model.drama;

public class SDA_GoodsBean {
    public int id;
    public int gearId;
    public int modelId;
    public String title;
    public String corner;
    public int type;
    public int coinRecharge;
    public double moneyUnit;
    public double moneyRecharge;
    public int coinGive;
    public int sequence;
    public int defaultFlag;
    public int validDate;
    public int validUnit;
    public int vipType;
    public int creatorId;
    public int updatorId;
    public String createTime;
    public String updateTime;
    public String remark;
    public String encryptionId;
    public int exportData;

    /**
     * isSelected starts false on each new instance, so a freshly parsed list shows nothing
     * selected unless the payload supplies the key.
     */
    public boolean isSelected = false;

}
