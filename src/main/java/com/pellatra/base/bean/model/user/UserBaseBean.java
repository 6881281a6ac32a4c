/*
 * User profile as Gson parses it: plain strings stay as sent, while each int and boolean field
 * goes through NumIntTypeAdapter or BoolTypeAdapter.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.BoolTypeAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class UserBaseBean {

    public String uid;
    public String na_uid;
    public String username;
    public String signature;
    public String avatar;
    public String nickname;
    public String channel;
    public String birthday;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int alevel;
    /**
     * The four is_ flags use BoolTypeAdapter rather than Gson's default boolean parsing.
     */
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_pay;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_deep;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_black;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_author;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int sex;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int status;
    /**
     * addtime and last_login are ints, so their values must fit within int range.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int addtime;
    /**
     * avatar_url sits alongside avatar; both are plain strings with no adapter.
     */
    public String avatar_url;//用户头像
    public String author_id ;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int experience;//用户经验值
    @JsonAdapter(NumIntTypeAdapter.class)
    public int last_login;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int iswap;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int level;
}
