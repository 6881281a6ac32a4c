/*
 * Declares nothing beyond BaseDataResult, so it carries only msg and status.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.packges.BaseDataResult;

public class SDA_DramaHelpQuestionResult extends BaseDataResult {
}
