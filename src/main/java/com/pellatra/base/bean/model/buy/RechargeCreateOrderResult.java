/*
 * Recharge-order creation reply adding an order id, a payment channel, a link and a
 * RechargeInfoGoods entry to BaseDataResult.
 */
package com.pellatra.base.bean.model.buy;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class RechargeCreateOrderResult  extends BaseDataResult {
    public String order_id;
    public String pay_channel;
    public String link;
    public RechargeInfoGoods goods;
}
