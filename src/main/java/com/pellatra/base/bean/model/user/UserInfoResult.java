/*
 * Groups a user's base, finance, sign list and message count beans into one BaseDataResult.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class UserInfoResult extends BaseDataResult {
    public UserBaseBean base;
    public UserFinanceBean finance;
    public List<NA_NewSignBean> sign;
    public UserMessegeCountBean message;
}
