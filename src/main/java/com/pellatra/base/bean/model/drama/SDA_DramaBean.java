/*
 * Short drama record read by two JSON libraries. fastjson uses the JSONField names, which match
 * the field names. Gson reads drama_id through its SerializedName and the other fields by name.
 * corner, tagNameList and tagRecDramas hold nested objects, and tagRecDramas nests this same type,
 * so a recommendation list is parsed recursively.
 */
package com.pellatra.base.bean.model.drama;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：短剧对象
 */
public class SDA_DramaBean {
    @JSONField(name = "dramaType")//剧类型
    public int dramaType;
    @JSONField(name = "skipSeries")//第一集跳转配置
    public int skipSeries;
    /**
     * Under Gson, any of the keys drama_id, dramaId or id fills this field; if several appear in
     * one object, the last one read wins.
     */
    @SerializedName(alternate = {"dramaId", "id"},value = "drama_id")
    public int drama_id;

    @JSONField(name = "dramaName")

    public String dramaName;

    @JSONField(name = "dramaIntroduce")//剧简介
    public String dramaIntroduce;

    @JSONField(name = "encryptionId")

    public String encryptionId;

    @JSONField(name = "registrationNumber")//备案号
    public String registrationNumber;

    @JSONField(name = "auditNumber")//审核号
    public String auditNumber;

    @JSONField(name = "dramaCover")//封面图

    public String dramaCover;

    @JSONField(name = "dramaCoverHor")//横版封面图

    public String dramaCoverHor;

    @JSONField(name = "openState")//公开状态 1开放中 2关闭中

    public int openState;

    @JSONField(name = "updateState")//更新状态 1连载中 2已完结

    public int updateState;

    @JSONField(name = "contentType")//内容类型

    public int contentType;

    @JSONField(name = "cornerId")//角标id

    public int cornerId;

    @JSONField(name = "delFlag")//删除标记

    public int delFlag;

    @JSONField(name = "seriesNum")//当前集数

    public int seriesNum;

    @JSONField(name = "seriesNumAll")//总集数

    public int seriesNumAll;

    @JSONField(name = "seriesNumUpdate")//更新到第几集

    public int seriesNumUpdate;

    @JSONField(name = "url")//跳转链接

    public String url;

    @JSONField(name = "sourceFrom")//源站

    public String sourceFrom;

    @JSONField(name = "tagNameList")
    public List<SDA_DramaTagBean> tagNameList;

    @JSONField(name = "playKuaishou")//快手分享开关 0关 1开

    public int playKuaishou;

    @JSONField(name = "playTencent")//腾讯分享开关 0关 1开

    public int playTencent;

    @JSONField(name = "playTiktok")//抖音分享开关 0关 1开

    public int playTiktok;

    @JSONField(name = "sequence")//推荐排序

    public int sequence;

    @JSONField(name = "heat")//热度

    public int heat;

    @JSONField(name = "releaseDate")//发布时间

    public String releaseDate;

    @JSONField(name = "corner")//角标

    public DramaCornerBean corner;
    /**
     * Boxed Boolean set to false at creation, so unboxing works unless something assigns null; it
     * has no JSONField annotation.
     */
    public Boolean isFingeSelected = false;
    /**
     * Recommended dramas of the same type; each entry can carry its own tagRecDramas.
     */
    @JSONField(name = "tagRecDramas")
    public List<SDA_DramaBean> tagRecDramas;

    @JSONField(name = "tagIds")       
	public String tagIds;

    @JSONField(name = "shelfState")    //上下架状态
	public int shelfState;

    @JSONField(name = "addictionCount") //防沉迷剧权限开关
	public int addictionCount;

    @JSONField(name = "recDramaId")    //	剧推荐id
	public int recDramaId;

    /**
     * The switches use different encodings. The play switches use 0 for off and 1 for on.
     * addictionState uses 1 for on and 2 for off, while foundationState uses 1 for off and 2 for
     * on. For the 1-and-2 switches, a value of 0 means the key was absent.
     */
    @JSONField(name = "addictionState") //防沉迷开关 1开，2关
	public int addictionState;

    @JSONField(name = "sex")    	//		性别 1男2女3无
	public int sex;


    @JSONField(name = "projectId")    		
	public int projectId;

    @JSONField(name = "startNum")//从第几集开始 不传默认为1
	public int startNum;

    @JSONField(name = "freeFoundationState")
	public int freeFoundationState;


    @JSONField(name = "foundationState") //保底开关 1：关，2：开
	public int foundationState;

}
