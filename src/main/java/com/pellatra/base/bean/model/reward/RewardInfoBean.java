/*
 * Reward option as parsed by Gson: int fields pass through NumIntTypeAdapter, and two JSON keys
 * are renamed.
 */
package com.pellatra.base.bean.model.reward;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class RewardInfoBean {


    @JsonAdapter(NumIntTypeAdapter.class)
    public int coin_type;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int money;
    /**
     * The JSON key is default, which is a Java keyword, so it is mapped onto defaultCheck.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    @SerializedName("default")
    public int defaultCheck;

    /**
     * The JSON key id lands in reward_id.
     */
    @SerializedName("id")
    public String reward_id;
    public String rule_id;


}
