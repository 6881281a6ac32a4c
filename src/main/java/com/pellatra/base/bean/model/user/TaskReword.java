/*
 * Task reward record with string fields, whose status Gson reads through NumIntTypeAdapter.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class TaskReword {


    public String task_id;
    public String auto;
    public String title;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int status;

    public String giving;

}
