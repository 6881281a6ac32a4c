/*
 * Response type that adds nothing to BasePackageBean, so all of its data is inherited.
 */
package com.pellatra.base.bean.model.drama;

import com.pellatra.base.bean.BasePackageBean;

public class SDA_DramaSmsCodePackage extends BasePackageBean {
}
