/*
 * A paged list of SDA_AlvaLixHomeDramaListRecBean groups with page info, plus msg and status from
 * BaseDataResult. It has the same shape as SDA_AlvaLixHomeDramaListRecResult.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.drama.SDA_PageBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class SDA_AlvaLixHomeDramaListDetailRecResult extends BaseDataResult {

    public SDA_PageBean page;

    public List<SDA_AlvaLixHomeDramaListRecBean> list;
}
