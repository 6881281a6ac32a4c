package com.pellatra.base.bean.model.comment;

/**
 * 描述：举报信息bean
 */

public class ReportInfoBean {
}
