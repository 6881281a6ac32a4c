// Stand-in for the video demo's response base class (its subclasses add the fields).
package com.bytedance.volc.voddemo.data.remote.model.base;

public class BaseResponse {
}
