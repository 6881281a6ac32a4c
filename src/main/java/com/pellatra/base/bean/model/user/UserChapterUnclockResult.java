/*
 * Unlock list payload on top of BaseDataResult: an adapted int count and a list of
 * UserChapterUnclockBean.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.model.packges.BaseDataResult;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.List;

public class UserChapterUnclockResult   extends BaseDataResult{

    /**
     * count comes through NumIntTypeAdapter and is separate from the size of lists.
     */
    @JsonAdapter(value = NumIntTypeAdapter.class)
    public int count;

    public List<UserChapterUnclockBean> lists;
}
