/*
 * Recharge info payload: a VAT flag and texts, plus a list of order groups, each holding its own
 * options.
 */
package com.pellatra.base.bean.model.buy;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.BoolTypeAdapter;

import java.util.List;

public class RechargeResultInfo {
    @JsonAdapter(BoolTypeAdapter.class)
    public Boolean is_vat;
    public String vat_intro;
    public String vat_price_intro;
    public List<RechargeOrderDataBean> order_data;
}
