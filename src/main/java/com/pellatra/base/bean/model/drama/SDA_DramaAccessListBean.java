package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 描述：剧播返回入口列表bean
 */
public class SDA_DramaAccessListBean {
    /**
     * Entry config with its drama list. Only the list carries an explicit fastjson name.
     */
    public int miniId;  //小程序id|必填
    public int id;  //入口id
    public String accessName;    //审核中名称 | 入口一级标签名
    public int openState;   //状态 1=开放状态 2=关闭状态
    public int accessType;  //样式 1=列表样式 2=分享样式
    /**
     * A String, not a number list. Per the note above, the phone side sends 0.
     */
    public String dramaIds;  //剧id | 必填 手机端传0
    public int showDrama;
    public int showType;
    public int delFlag; //删除标记
    public int seriesTime;	//腾讯分享时长配置
    @JSONField(name = "dramaList")
    public List<SDA_DramaBean> dramaList;    //剧集列表

    public int exportData;

    /**
     * Starts false on every new instance.
     */
    public boolean isSelected = false;
}
