/*
 * Bill list payload: a count read through NumIntTypeAdapter plus a list of UserBillBean.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.List;

public class UserBillResult  extends BaseDataResult{



    /**
     * count is parsed on its own and is not checked against the size of lists.
     */
    @JsonAdapter(value = NumIntTypeAdapter.class)
    public int count ;
    public List<UserBillBean> lists;
}
