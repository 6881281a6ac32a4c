/*
 * Carries a login result: a token string, a uid, a mobile string, and the send_voucher,
 * send_diamond and token_time ints.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class UserLoginResultBean extends BaseDataResult {
    public String token;
    /**
     * Each int field marked like this is read through NumIntTypeAdapter, not through Gson's own
     * int handling.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int uid;
    public String mobile;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int send_voucher;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int send_diamond;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int token_time;
}
