/*
 * A paged result that carries SDA_DramaBean items directly, unlike the results that nest dramas
 * inside titled groups. msg and status come from BaseDataResult.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_PageBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class SDA_AlvaLixMainRecTagItemListResult extends BaseDataResult {

    public SDA_PageBean page;

    public List<SDA_DramaBean> list;


}
