/*
 * Groups comments under one classify label, with a count; HRComments starts empty.
 */
package com.pellatra.base.bean.model.comment;

import java.util.ArrayList;
import java.util.List;

public class BaseCommentClassifyBean {
    public List<BaseCommentBean> HRComments = new ArrayList<>();
    public int count;
    public String classify;
}
