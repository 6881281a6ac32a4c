/*
 * Serializable list response holding its own status, msg and a list of ProblemDataBean.
 */
package com.pellatra.base.bean.model.user;

import java.io.Serializable;
import java.util.List;

public class ProblemResultBean implements Serializable {

    public int status ;
    public String msg;
    public List<ProblemDataBean> data ;
}
