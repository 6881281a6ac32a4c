/*
 * Detail response shape holding its own int status, msg and a ProblemDetailDataBean.
 */
package com.pellatra.base.bean.model.user;

public class ProblemDetailResultBean {
    public int status ;
    public String msg;
    public ProblemDetailDataBean data ;
}
