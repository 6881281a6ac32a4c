/*
 * Response model whose result holds the feed's videos as BaseVideo entries, next to the inherited
 * BaseResponse fields.
 */
package com.bytedance.volc.voddemo.data.remote.model.general;

import com.bytedance.volc.voddemo.data.remote.model.base.BaseResponse;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;

import java.util.List;

public class GetFeedStreamResponse extends BaseResponse {
    public List<BaseVideo> result;
}
