/*
 * Request model for fetching one page of the feed stream. It declares no fields of its own and
 * hands every paging argument to BasePageableRequest.
 */
package com.bytedance.volc.voddemo.data.remote.model.general;

import com.bytedance.volc.voddemo.data.remote.model.base.BasePageableRequest;

public class GetFeedStreamRequest extends BasePageableRequest {
    public GetFeedStreamRequest(
            String type,
            Integer offset,
            Integer limit,
            Integer page,
            Integer count,
            Integer size,
            String sessionId,
            Boolean isRefresh,
            Boolean hasMore,
            Integer version,
            String extra) {
        // Arguments go to the superclass in the order they are declared here, so any change to the
        // parameter list must be matched in this call.
        super(
                type,
                offset,
                limit,
                page,
                count,
                size,
                sessionId,
                isRefresh,
                hasMore,
                version,
                extra);
    }
}
