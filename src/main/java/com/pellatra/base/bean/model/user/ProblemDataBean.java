/*
 * Serializable problem entry with string fields and a nested list of ProblemItemBean.
 */
package com.pellatra.base.bean.model.user;

import java.io.Serializable;
import java.util.List;

public class ProblemDataBean implements Serializable {

    public String id ;
    public String pid ;
    public String title ;
    public String content ;
    public String status ;
    public String sort ;
    public String create_time ;
    public String channel ;
    /**
     * ProblemItemBean is itself Serializable, so this list can be serialized with its parent.
     */
    public List<ProblemItemBean> list;
}
