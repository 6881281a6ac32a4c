/*
 * Result payload that adds a data list of BaseBlockBean entries to BaseDataResult.
 */
package com.pellatra.base.bean.model.user;

import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class BaseBlockListResult extends BaseDataResult {

    public List<BaseBlockBean> data ;

}
