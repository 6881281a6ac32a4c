/*
 * Immutable request holding one expired URL, set once through the constructor.
 */
package com.bytedance.volc.voddemo.data.remote.model.general;

public class GetRefreshUrlRequest {
    public final String expiredUrl;

    public GetRefreshUrlRequest(String expiredUrl) {
        this.expiredUrl = expiredUrl;
    }
}
