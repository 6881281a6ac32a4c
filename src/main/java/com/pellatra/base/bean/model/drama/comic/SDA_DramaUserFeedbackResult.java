/*
 * A paged result whose items are SDA_DramaHelpQuestionBean records, the same type the help
 * question packages carry. msg and status come from BaseDataResult.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.drama.SDA_PageBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class SDA_DramaUserFeedbackResult extends BaseDataResult {

    public SDA_PageBean page;

    public List<SDA_DramaHelpQuestionBean> list;
}
