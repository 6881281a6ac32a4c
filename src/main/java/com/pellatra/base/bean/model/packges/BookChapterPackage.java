package com.pellatra.base.bean.model.packges;

import com.pellatra.base.bean.BasePackageBean;

/**
 * Envelope of the book catalog call; nothing reads its payload.
 */
public class BookChapterPackage extends BasePackageBean {
}
