/*
 * Result payload holding four identifier strings, cuid, channel_id, uid and afid, on top of
 * BaseDataResult.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class BaseCuidResult extends BaseDataResult {

    public String cuid ;
    public String channel_id ;
    public String uid ;
    public String afid ;
}
