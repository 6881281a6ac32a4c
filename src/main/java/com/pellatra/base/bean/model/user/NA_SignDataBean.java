/*
 * Sign-in state: today_is_sign read through BoolTypeAdapter, plus the list of NA_NewSignBean days.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.BoolTypeAdapter;

import java.util.List;

public class NA_SignDataBean {

    @JsonAdapter(value= BoolTypeAdapter.class)
    public boolean today_is_sign;
    public List<NA_NewSignBean> sign_info ;

}
