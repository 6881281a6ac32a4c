/*
 * The msg and status pair that the result classes extend. status is read through NumIntTypeAdapter
 * instead of Gson's default int handling.
 */
package com.pellatra.base.bean.model.packges;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class BaseDataResult {

    public String msg;

    @JsonAdapter(NumIntTypeAdapter.class)
    public int status;
}
