/*
 * Balance fields parsed leniently, so a number sent as a string or with a fraction still gives an
 * int.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

/**
 * 账户余额：书币与代金券
 */
public class UserFinanceBean {
    @JsonAdapter(NumIntTypeAdapter.class)
    public int money;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int voucher;
}
