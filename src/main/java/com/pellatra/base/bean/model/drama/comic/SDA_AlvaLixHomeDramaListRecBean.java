/*
 * One titled group: an id, a title and the SDA_DramaBean items listed under it. Gson matches each
 * field by its Java name.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.pellatra.base.bean.model.drama.SDA_DramaBean;

import java.util.List;

public class SDA_AlvaLixHomeDramaListRecBean {
    public int id;
    public String title;
    public List<SDA_DramaBean> dramaList;
}
