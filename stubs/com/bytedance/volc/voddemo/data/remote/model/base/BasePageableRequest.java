// Stand-in for the video demo's pageable request base: keeps the request fields as given.
package com.bytedance.volc.voddemo.data.remote.model.base;

public class BasePageableRequest {
    public final String type;
    public final Integer offset;
    public final Integer limit;
    public final Integer page;
    public final Integer count;
    public final Integer size;
    public final String sessionId;
    public final Boolean isRefresh;
    public final Boolean hasMore;
    public final Integer version;
    public final String extra;

    public BasePageableRequest(String type, Integer offset, Integer limit, Integer page, Integer count, Integer size,
                               String sessionId, Boolean isRefresh, Boolean hasMore, Integer version, String extra) {
        this.type = type;
        this.offset = offset;
        this.limit = limit;
        this.page = page;
        this.count = count;
        this.size = size;
        this.sessionId = sessionId;
        this.isRefresh = isRefresh;
        this.hasMore = hasMore;
        this.version = version;
        this.extra = extra;
    }
}
