/*
 * Same template, rec_info and rec_list fields as BaseAdResult, used for a nested center block.
 */
package com.pellatra.base.bean.model.ad;

import java.io.Serializable;
import java.util.List;

public class BaseCenterListBean implements Serializable {
    public String template;
    public String template_ios;
    public BaseRecInfo rec_info;
    public List<BaseRecList> rec_list;
}
