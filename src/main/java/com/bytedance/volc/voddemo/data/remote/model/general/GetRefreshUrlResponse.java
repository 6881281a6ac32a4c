/*
 * Response whose nested Result carries the refreshed URL and its expiry value.
 */
package com.bytedance.volc.voddemo.data.remote.model.general;

import com.bytedance.volc.voddemo.data.remote.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class GetRefreshUrlResponse extends BaseResponse {
    public Result result;

    public static class Result {
        /**
         * Gson fills this field from the JSON key "expire", not from the field name.
         */
        @SerializedName("expire")
        public long expireInS;
        public String url;
    }
}
