/*
 * Groups the messages of one int type with an unread_count; both ints are read through
 * NumIntTypeAdapter.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.List;

public class UserMessageGroupBean {
    @JsonAdapter(NumIntTypeAdapter.class)
    public int type;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int unread_count;
    public List<UserMessageBean> list;
}
