/*
 * Describes one recharge option as Gson reads it: each field maps through @SerializedName to a
 * snake_case JSON key, and nearly every value, flags, amounts and times included, is kept as a
 * String that callers must parse themselves. Implementing Serializable lets instances go through
 * Java serialization whole.
 */
package com.pellatra.base.bean.model.buy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeInfoGoods implements Serializable {
    @SerializedName("coin")
    public String coin;
    @SerializedName("coin_show")
    public String coinShow;
    @SerializedName("countdown_begin_time")
    public String countdownBeginTime;
    @SerializedName("countdown_end_time")
    public String countdownEndTime;
    @SerializedName("enabled_tip")
    public String enabledTip;
    @SerializedName("give_coin")
    public String giveCoin;
    @SerializedName("give_coin_rate")
    public String giveCoinRate;
    @SerializedName("give_day")
    public String giveDay;
    @SerializedName("give_type")
    public String giveType;
    @SerializedName("identify")
    public String identify;
    @SerializedName("is_countdown")
    public String isCountdown;
    @SerializedName("is_default_selected")
    public String isDefaultSelected;
    @SerializedName("is_enabled")
    public String isEnabled;
    @SerializedName("is_first_recharge")
    public String isFirstRecharge;
    @SerializedName("money")
    public String money;
    /**
     * The field name differs from its JSON key money_show, so searches by key will not find it
     * under that name.
     */
    @SerializedName("money_show")
    public String moneyContent;
    @SerializedName("option_id")
    public String optionId;
    /**
     * Integer rather than int, so an absent key leaves null instead of 0; priceVat below works the
     * same way.
     */
    @SerializedName("price_total")
    public Integer priceTotal;
    @SerializedName("price_vat")
    public Integer priceVat;
    @SerializedName("remark")
    public String remark;
    @SerializedName("remark_img")
    public String remarkImg;
    @SerializedName("rule_id")
    public String ruleId;
    /**
     * Boxed, so null means the key was absent or null rather than a zero rate.
     */
    @SerializedName("vat")// vat is a Double
    public Double vat;
    public int recharge_gear;
}
