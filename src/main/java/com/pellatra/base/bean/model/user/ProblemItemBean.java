/*
 * Serializable entry with the same string fields as ProblemDataBean but without a nested list.
 */
package com.pellatra.base.bean.model.user;

import java.io.Serializable;

public class ProblemItemBean implements Serializable {
    /**
     * Every field is a String, including status and sort.
     */
    public String id ;
    public String pid ;
    public String title ;
    public String content ;
    public String status ;
    public String sort ;
    public String create_time ;
    public String channel ;
}
