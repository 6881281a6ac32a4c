/*
 * Holds the data for one payment: an id, the original JSON and its signature, an amount, extra
 * parameters, an order name and a pay type. Fields are public and also reachable through getters
 * and setters. The full constructor fills all seven, while the empty one leaves the strings null
 * and pay_type at 0. getUploadJsonObject packs pay_id, signature and a caller-supplied purchase
 * string into a JSONObject.
 */
package com.pellatra.base.bean.model.buy;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPayInfoBean {
    // 支付
    public String pay_id;
    public String pay_originalJson;
    public String signature;

    public String aMount;
    public String expend;// 额外参数
    public String order_name;

    /**
     * Stays 0 when the no-argument constructor is used.
     */
    public int pay_type = 0;

    public UserPayInfoBean(String pay_id, String pay_originalJson, String signature, String aMount,
                           String expend, String order_name, int pay_type) {
        this.pay_id = pay_id;
        this.pay_originalJson = pay_originalJson;
        this.signature = signature;
        this.aMount = aMount;
        this.expend = expend;
        this.order_name = order_name;
        this.pay_type = pay_type;
    }

    public UserPayInfoBean() {

    }

    public String getAMount() {
        return aMount;
    }

    public String getExpend() {
        return expend;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getPay_id() {
        return pay_id;
    }

    public String getPay_originalJson() {
        return pay_originalJson;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * The purchase data comes from the argument, not from pay_originalJson, and only pay_id and
     * signature are read from this object. Any null value leaves its key out, since JSONObject.put
     * with null removes the key. A JSONException is only printed, and the object built so far is
     * still returned.
     */
    public JSONObject getUploadJsonObject(String googleOrderInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("INAPP_PURCHASE_DATA", googleOrderInfo);
            object.put("order_id", pay_id);
            object.put("INAPP_DATA_SIGNATURE", signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void setAMount(String aMount) {
        this.aMount = aMount;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setPay_originalJson(String pay_originalJson) {
        this.pay_originalJson = pay_originalJson;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
