/*
 * Holds one recommendation block: template names, a rec_info header and rec_list entries.
 */
package com.pellatra.base.bean.model.ad;

import java.io.Serializable;
import java.util.List;

/**
 * return items
 */
public class BaseAdResult implements Serializable{

    public long is_prompt;
    public String template;
    public String template_ios;
    public BaseRecInfo rec_info;
    /**
     * Nested block with the same template, rec_info and rec_list shape.
     */
    public BaseCenterListBean centerList;
    public List<BaseRecList> rec_list;
}
