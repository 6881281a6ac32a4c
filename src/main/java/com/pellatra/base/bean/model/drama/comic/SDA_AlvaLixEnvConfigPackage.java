package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.BasePackageBean;

/**
 * Envelope of getEnvDomain; nothing reads its results.
 */
public class SDA_AlvaLixEnvConfigPackage extends BasePackageBean {
}
