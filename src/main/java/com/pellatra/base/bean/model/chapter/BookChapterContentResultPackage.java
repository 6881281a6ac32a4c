package com.pellatra.base.bean.model.chapter;

import com.pellatra.base.bean.BasePackageBean;

/**
 * Envelope of the chapter content call; nothing reads its payload.
 */
public class BookChapterContentResultPackage extends BasePackageBean {
}
