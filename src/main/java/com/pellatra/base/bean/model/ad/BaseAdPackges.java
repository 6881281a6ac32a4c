/*
 * Adds a BaseAdResult payload, resultData, to the BasePackageBean envelope fields.
 */
package com.pellatra.base.bean.model.ad;

import com.pellatra.base.bean.BasePackageBean;

import java.io.Serializable;

public class BaseAdPackges extends BasePackageBean implements Serializable{
    public BaseAdResult resultData;

}
