/*
 * Title and content pair for one problem detail, with no Gson annotations.
 */
package com.pellatra.base.bean.model.user;

public class ProblemDetailDataBean {


    public String title ;
    public String content ;
}
