/*
 * Counts messages as total, system, reply_me and like; Gson's JsonAdapter annotation reads each
 * int through NumIntTypeAdapter.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class UserMessegeCountBean {
    @JsonAdapter(NumIntTypeAdapter.class)
    public int total;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int system;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int reply_me;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int like;
}
