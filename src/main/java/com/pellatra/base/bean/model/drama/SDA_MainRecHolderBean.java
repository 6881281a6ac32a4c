/*
 * Groups drama beans under a title for one list section; holderType starts at 2.
 */
package com.pellatra.base.bean.model.drama;

import java.util.ArrayList;
import java.util.List;

public class SDA_MainRecHolderBean {
    public String holderTitle;//标题
    public int holderType = 2;//当前的类型
    /**
     * Starts as an empty list, so callers can add items without a null check.
     */
    public List<SDA_DramaBean> dramaList = new ArrayList<>();
}
