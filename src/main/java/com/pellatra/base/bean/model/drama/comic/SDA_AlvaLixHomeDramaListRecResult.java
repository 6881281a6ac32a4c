/*
 * A paged list of SDA_AlvaLixHomeDramaListRecBean groups. page holds the paging data, and msg and
 * status come from BaseDataResult.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.drama.SDA_PageBean;
import com.pellatra.base.bean.model.packges.BaseDataResult;

import java.util.List;

public class SDA_AlvaLixHomeDramaListRecResult extends BaseDataResult {

    public SDA_PageBean page;

    public List<SDA_AlvaLixHomeDramaListRecBean> list;

}
