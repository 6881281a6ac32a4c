/*
 * Order group with id, name, image and its RechargeInfoGoods options.
 */
package com.pellatra.base.bean.model.buy;

import java.util.List;

public class RechargeOrderDataBean {
    public String id;
    public String name;
    public String img;
    public List<RechargeInfoGoods> option_list;
}
