/*
 * Registration reward details: two counts read through NumIntTypeAdapter by Gson, plus a name
 * string.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class BaseResgisterRewardBean {

    /**
     * Without the adapter these fields would use Gson's default int parsing.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int send_voucher;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int send_diamond;
    public String name;
}
