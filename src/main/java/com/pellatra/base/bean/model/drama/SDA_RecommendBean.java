/*
 * Holds one drama record as a flat, mutable data object. Every value sits in a private field that
 * is reached only through a plain getter and setter, with no checks, parsing or derived values.
 * Two static nested types carry nested records: CornerDTO for the single corner object and
 * TagNameListDTO for each entry of the tag list. Nothing ties related fields together, so callers
 * must keep pairs such as cornerId and corner, or tagIds and tagNameList, consistent themselves.
 * The class declares no constructor, so the implicit no-argument one gives ints 0, the boolean
 * false and every reference null.
 */
package com.pellatra.base.bean.model.drama;

import java.util.List;

/**
 * No setter rejects a value, so a negative count, an empty string or a null reference is stored
 * exactly as given and returned unchanged by the matching getter.
 */
public class SDA_RecommendBean {

    /**
     * The int id and the string encryptionId further down are stored separately, and no method
     * computes one from the other or keeps them in step.
     */
    private int id;
    /**
     * Text fields start as null, not as an empty string, until their setter runs, so code that
     * prints, compares or concatenates them must allow for null.
     */
    private String dramaName;
    private String sourceFrom;
    private String productionCpName;
    private String scriptCpName;
    private String dramaCover;
    private String dramaCode;
    private String registrationNumber;
    /**
     * timeAll is kept as raw text and never parsed here, so its format is whatever the caller last
     * passed to setTimeAll.
     */
    private String timeAll;
    /**
     * The two series counts are independent ints: nothing checks that seriesNumUpdate stays at or
     * below seriesNumAll, so values such as 120 and 100 are stored as given.
     */
    private int seriesNumAll;
    private int seriesNumUpdate;
    private int nativeFlag;
    /**
     * This is the only boolean field, and its getter is named isOnlineFlag, which is the JavaBeans
     * form for a boolean property; bean-style tools therefore see the property name onlineFlag.
     */
    private boolean onlineFlag;
    /**
     * cornerId is a plain int kept apart from the corner object declared below; setting either one
     * leaves the other as it was.
     */
    private int cornerId;
    private int openState;
    /**
     * coinPer and coinPerDef are two unrelated ints as far as this class goes; the same holds for
     * the followNum, startNum and skipSeries fields and their Def partners.
     */
    private int coinPer;
    private int coinPerDef;
    private int dramaType;
    private int dramaPerformType;
    private int updateState;
    /**
     * releaseTime and releaseDate are separate strings; neither is filled from the other, so
     * either can be set while the other stays null.
     */
    private String releaseTime;
    private String releaseDate;
    /**
     * Counts are ints, so a value that was never set reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int retailCount;
    private int addictionCount;
    private int followNum;
    private int followNumDef;
    private int startNum;
    private int startNumDef;
    private int skipSeries;
    private int skipSeriesDef;
    private String dramaIntroduce;
    private int sex;
    private int contentLevel;
    private int contentType;
    private int bookSex;
    private int bookType;
    private int exportData;
    private int cdnWechat;
    private int cdnTiktok;
    private int thirdFlag;
    /**
     * tagIds is a single string, while tagNameList holds objects. The class never splits tagIds or
     * builds the list from it, so the two can disagree.
     */
    private String tagIds;
    /**
     * The list is null until setTagNameList runs, so callers must check for null before iterating
     * over it.
     */
    private List<TagNameListDTO> tagNameList;
    /**
     * Each per-platform status int starts at 0, like every other int field, and takes any value it
     * is given.
     */
    private int tiktokAuditStatus;
    private int kuaishouAuditStatus;
    private int tencentAuditStatus;
    private int sequence;
    private int foundationState;
    private int natureFoundationState;
    private int freeFoundationState;
    private int freeOtherFoundationState;
    private int creatorId;
    private int updatorId;
    /**
     * Both timestamps are held as strings and are never parsed here, so any time comparison must
     * first parse them in the caller.
     */
    private String createTime;
    private String updateTime;
    private int delFlag;
    private int versionType;
    /**
     * recDramaId and recDramaName are set independently, and nothing here keeps them consistent
     * with each other.
     */
    private int recDramaId;
    private String recDramaName;
    /**
     * projectId, projectName and encryptionProjectId are three separate fields; updating one
     * changes neither of the others.
     */
    private int projectId;
    private String projectName;
    private int auditDramaId;
    private int playTiktok;
    private int playKuaishou;
    private int playTencent;
    private int cloneFromId;
    /**
     * The corner object is null until setCorner runs, so a chained call such as
     * getCorner().getCornerName() throws NullPointerException when the corner was never set.
     */
    private CornerDTO corner;
    private int versionNum;
    private int shelfState;

    /**
     * Static, so it can be created without an enclosing SDA_RecommendBean instance. It has the
     * same fields as TagNameListDTO apart from cornerName, but the two types share no supertype
     * and cannot be used in place of each other.
     */
    public static class CornerDTO {

        private int id;
        private String cornerName;
        /**
         * The colour values are raw strings, and no format is checked when they are set.
         */
        private String backColor;
        private String fontColor;
        private String remark;
        private int delFlag;
        private int contentType;
        /**
         * This encryptionId belongs to the corner object and is a separate field from the outer
         * bean's encryptionId of the same name.
         */
        private String encryptionId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCornerName() {
            return cornerName;
        }

        public void setCornerName(String cornerName) {
            this.cornerName = cornerName;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getEncryptionId() {
            return encryptionId;
        }

        public void setEncryptionId(String encryptionId) {
            this.encryptionId = encryptionId;
        }
    }

    /**
     * The element type of tagNameList. It is also static, and each list entry is its own instance
     * with its own field values.
     */
    public static class TagNameListDTO {

        private int id;
        /**
         * tagName is plain text that can be null, and it is not checked against tagIds on the
         * outer bean.
         */
        private String tagName;
        private int contentType;
        private int delFlag;
        private String backColor;
        private String fontColor;
        private String encryptionId;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getEncryptionId() {
            return encryptionId;
        }

        public void setEncryptionId(String encryptionId) {
            this.encryptionId = encryptionId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Each accessor from here onward reads or writes one field directly, with no copying,
     * validation or side effects, so the last value set is the value returned.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDramaName() {
        return dramaName;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getProductionCpName() {
        return productionCpName;
    }

    public void setProductionCpName(String productionCpName) {
        this.productionCpName = productionCpName;
    }

    public String getScriptCpName() {
        return scriptCpName;
    }

    public void setScriptCpName(String scriptCpName) {
        this.scriptCpName = scriptCpName;
    }

    public String getDramaCover() {
        return dramaCover;
    }

    public void setDramaCover(String dramaCover) {
        this.dramaCover = dramaCover;
    }

    public String getDramaCode() {
        return dramaCode;
    }

    public void setDramaCode(String dramaCode) {
        this.dramaCode = dramaCode;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getTimeAll() {
        return timeAll;
    }

    public void setTimeAll(String timeAll) {
        this.timeAll = timeAll;
    }

    public int getSeriesNumAll() {
        return seriesNumAll;
    }

    /**
     * Accepts any int, including a negative value or one below the current seriesNumUpdate.
     */
    public void setSeriesNumAll(int seriesNumAll) {
        this.seriesNumAll = seriesNumAll;
    }

    public int getSeriesNumUpdate() {
        return seriesNumUpdate;
    }

    public void setSeriesNumUpdate(int seriesNumUpdate) {
        this.seriesNumUpdate = seriesNumUpdate;
    }

    public int getNativeFlag() {
        return nativeFlag;
    }

    public void setNativeFlag(int nativeFlag) {
        this.nativeFlag = nativeFlag;
    }

    public boolean isOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(boolean onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public int getCornerId() {
        return cornerId;
    }

    /**
     * Changes only this int; the id held inside the corner object, if there is one, is left
     * untouched.
     */
    public void setCornerId(int cornerId) {
        this.cornerId = cornerId;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public int getCoinPer() {
        return coinPer;
    }

    public void setCoinPer(int coinPer) {
        this.coinPer = coinPer;
    }

    public int getCoinPerDef() {
        return coinPerDef;
    }

    public void setCoinPerDef(int coinPerDef) {
        this.coinPerDef = coinPerDef;
    }

    public int getDramaType() {
        return dramaType;
    }

    public void setDramaType(int dramaType) {
        this.dramaType = dramaType;
    }

    public int getDramaPerformType() {
        return dramaPerformType;
    }

    public void setDramaPerformType(int dramaPerformType) {
        this.dramaPerformType = dramaPerformType;
    }

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getRetailCount() {
        return retailCount;
    }

    public void setRetailCount(int retailCount) {
        this.retailCount = retailCount;
    }

    public int getAddictionCount() {
        return addictionCount;
    }

    public void setAddictionCount(int addictionCount) {
        this.addictionCount = addictionCount;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFollowNumDef() {
        return followNumDef;
    }

    public void setFollowNumDef(int followNumDef) {
        this.followNumDef = followNumDef;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public int getStartNumDef() {
        return startNumDef;
    }

    public void setStartNumDef(int startNumDef) {
        this.startNumDef = startNumDef;
    }

    public int getSkipSeries() {
        return skipSeries;
    }

    public void setSkipSeries(int skipSeries) {
        this.skipSeries = skipSeries;
    }

    public int getSkipSeriesDef() {
        return skipSeriesDef;
    }

    public void setSkipSeriesDef(int skipSeriesDef) {
        this.skipSeriesDef = skipSeriesDef;
    }

    public String getDramaIntroduce() {
        return dramaIntroduce;
    }

    public void setDramaIntroduce(String dramaIntroduce) {
        this.dramaIntroduce = dramaIntroduce;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getContentLevel() {
        return contentLevel;
    }

    public void setContentLevel(int contentLevel) {
        this.contentLevel = contentLevel;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getBookSex() {
        return bookSex;
    }

    public void setBookSex(int bookSex) {
        this.bookSex = bookSex;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getExportData() {
        return exportData;
    }

    public void setExportData(int exportData) {
        this.exportData = exportData;
    }

    public int getCdnWechat() {
        return cdnWechat;
    }

    public void setCdnWechat(int cdnWechat) {
        this.cdnWechat = cdnWechat;
    }

    public int getCdnTiktok() {
        return cdnTiktok;
    }

    public void setCdnTiktok(int cdnTiktok) {
        this.cdnTiktok = cdnTiktok;
    }

    public int getThirdFlag() {
        return thirdFlag;
    }

    public void setThirdFlag(int thirdFlag) {
        this.thirdFlag = thirdFlag;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes what this bean holds.
     */
    public List<TagNameListDTO> getTagNameList() {
        return tagNameList;
    }

    /**
     * Keeps the caller's list reference, so later changes that the caller makes to that list show
     * up through getTagNameList.
     */
    public void setTagNameList(List<TagNameListDTO> tagNameList) {
        this.tagNameList = tagNameList;
    }

    public int getTiktokAuditStatus() {
        return tiktokAuditStatus;
    }

    public void setTiktokAuditStatus(int tiktokAuditStatus) {
        this.tiktokAuditStatus = tiktokAuditStatus;
    }

    public int getKuaishouAuditStatus() {
        return kuaishouAuditStatus;
    }

    public void setKuaishouAuditStatus(int kuaishouAuditStatus) {
        this.kuaishouAuditStatus = kuaishouAuditStatus;
    }

    public int getTencentAuditStatus() {
        return tencentAuditStatus;
    }

    public void setTencentAuditStatus(int tencentAuditStatus) {
        this.tencentAuditStatus = tencentAuditStatus;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getFoundationState() {
        return foundationState;
    }

    public void setFoundationState(int foundationState) {
        this.foundationState = foundationState;
    }

    public int getNatureFoundationState() {
        return natureFoundationState;
    }

    public void setNatureFoundationState(int natureFoundationState) {
        this.natureFoundationState = natureFoundationState;
    }

    public int getFreeFoundationState() {
        return freeFoundationState;
    }

    public void setFreeFoundationState(int freeFoundationState) {
        this.freeFoundationState = freeFoundationState;
    }

    public int getFreeOtherFoundationState() {
        return freeOtherFoundationState;
    }

    public void setFreeOtherFoundationState(int freeOtherFoundationState) {
        this.freeOtherFoundationState = freeOtherFoundationState;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(int updatorId) {
        this.updatorId = updatorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public int getRecDramaId() {
        return recDramaId;
    }

    public void setRecDramaId(int recDramaId) {
        this.recDramaId = recDramaId;
    }

    public String getRecDramaName() {
        return recDramaName;
    }

    public void setRecDramaName(String recDramaName) {
        this.recDramaName = recDramaName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getAuditDramaId() {
        return auditDramaId;
    }

    public void setAuditDramaId(int auditDramaId) {
        this.auditDramaId = auditDramaId;
    }

    public int getPlayTiktok() {
        return playTiktok;
    }

    public void setPlayTiktok(int playTiktok) {
        this.playTiktok = playTiktok;
    }

    public int getPlayKuaishou() {
        return playKuaishou;
    }

    public void setPlayKuaishou(int playKuaishou) {
        this.playKuaishou = playKuaishou;
    }

    public int getPlayTencent() {
        return playTencent;
    }

    public void setPlayTencent(int playTencent) {
        this.playTencent = playTencent;
    }

    public int getCloneFromId() {
        return cloneFromId;
    }

    public void setCloneFromId(int cloneFromId) {
        this.cloneFromId = cloneFromId;
    }

    /**
     * Returns the stored CornerDTO object itself, so setting fields on it changes this bean's
     * corner.
     */
    public CornerDTO getCorner() {
        return corner;
    }

    /**
     * Replaces only the corner object; cornerId keeps its previous value.
     */
    public void setCorner(CornerDTO corner) {
        this.corner = corner;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public int getShelfState() {
        return shelfState;
    }

    public void setShelfState(int shelfState) {
        this.shelfState = shelfState;
    }

    /**
     * feeFlag, launchFlag, firstReleaseTime, encryptionId, encryptionProjectId and versionSource
     * are declared below their accessors. Java lets a method use a field declared anywhere in the
     * class, so this placement has no effect on behaviour.
     */
    public int getFeeFlag() {
        return feeFlag;
    }

    public void setFeeFlag(int feeFlag) {
        this.feeFlag = feeFlag;
    }

    private int feeFlag;

    public int getLaunchFlag() {
        return launchFlag;
    }

    public void setLaunchFlag(int launchFlag) {
        this.launchFlag = launchFlag;
    }

    private int launchFlag;

    public String getFirstReleaseTime() {
        return firstReleaseTime;
    }

    public void setFirstReleaseTime(String firstReleaseTime) {
        this.firstReleaseTime = firstReleaseTime;
    }

    private String firstReleaseTime;

    /**
     * Returns the string id that is stored next to the int id; neither value is derived from the
     * other.
     */
    public String getEncryptionId() {
        return encryptionId;
    }

    public void setEncryptionId(String encryptionId) {
        this.encryptionId = encryptionId;
    }

    public String getEncryptionProjectId() {
        return encryptionProjectId;
    }

    public void setEncryptionProjectId(String encryptionProjectId) {
        this.encryptionProjectId = encryptionProjectId;
    }

    private String encryptionId;

    private String encryptionProjectId;

    /**
     * versionSource, versionType and versionNum are three independent ints here, and setting one
     * never changes the others.
     */
    public int getVersionSource() {
        return versionSource;
    }

    public void setVersionSource(int versionSource) {
        this.versionSource = versionSource;
    }

    private int versionSource;
}
