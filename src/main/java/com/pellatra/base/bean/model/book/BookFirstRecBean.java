/*
 * Holds one recommended book entry that Gson fills from JSON, or that code builds with the
 * positional constructor or field by field. Gson annotations map keys such as rec_id, id, type,
 * h_url, counts and word_total onto fields with different names, and platform also accepts cp_name
 * or cp when read. Integer fields tagged with NumIntTypeAdapter are read and written through that
 * adapter instead of Gson's default int handling, while the untagged ints use plain int mapping.
 * Reading-progress fields sit beside the server fields, and the getters and setters read and write
 * the public fields with no checks.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

public class BookFirstRecBean {
    public String wid;
    /**
     * This field is separate from lastChapterPos, and the constructor takes each as its own
     * argument, so a value stored in one is never seen through the other.
     */
    public int lastChapterPosition;
    @SerializedName(value = "rec_id")
    public String recId;
    /**
     * The JSON key id lands in cardId, not wid. Under Gson's default naming, wid is matched by its
     * own field name.
     */
    @SerializedName(value = "id")
    public String cardId;
    @SerializedName(value = "type")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int wtype;
    public String title;
    public String description;
    @JsonAdapter(NumIntTypeAdapter.class)
    @SerializedName(value = "update_time")
    public int updatetime;
    @SerializedName(value = "h_url")
    public String cover;
    @SerializedName(value = "counts")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int totalChapter;//目录章节数
    /**
     * Like the other reading-state ints below, this field has no annotation or adapter, so Gson
     * maps it by its field name with standard int parsing.
     */
    public int updateflag;//更新标记
    public int lastChapterPos;//最后一次阅读章节位置
    public int lasttime;//最后阅读时间
    public int lastChapterOrder;//最后一次阅读章节序号
    public int lastChapterId;//最后一次阅读章节id
    public int is_rec;
    @JsonAdapter(NumIntTypeAdapter.class)
    @SerializedName(value = "is_finish")
    public int isfinish;
    public String push;
    public String author;
    @JsonAdapter(NumIntTypeAdapter.class)
    @SerializedName(value = "word_total")
    public int totalWord;
    public int deleteflag;
    /**
     * When reading, Gson accepts platform, cp_name or cp, and if several appear the last one read
     * wins. Writing always uses the key platform.
     */
    @SerializedName(value = "platform", alternate = {"cp_name", "cp"})
    public String platform;
    /**
     * Starts at 0, and the no-arg constructor leaves it there, so an object Gson builds keeps 0
     * when the key is absent.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int is_recommend = 0;

    /**
     * Arguments are positional and not in field order: push comes sixth and lastChapterPos
     * seventh. Many ints sit side by side, so swapped arguments still compile and land in the
     * wrong field. Every field is assigned, is_recommend included, which overrides its 0 default.
     */
    public BookFirstRecBean(String wid, String recId, String cardId, int wtype, String title, String push,
                            int lastChapterPos, String author, int totalChapter, int isfinish, String description,
                            String cover, int updatetime, int totalWord, int updateflag, int is_rec, int deleteflag,
                            int lasttime, int lastChapterOrder, int lastChapterId, int lastChapterPosition,
                            int is_recommend, String platform) {
        this.wid = wid;
        this.recId = recId;
        this.cardId = cardId;
        this.wtype = wtype;
        this.title = title;
        this.description = description;
        this.updatetime = updatetime;
        this.totalWord = totalWord;
        this.cover = cover;
        this.totalChapter = totalChapter;
        this.updateflag = updateflag;
        this.lastChapterPos = lastChapterPos;
        this.lasttime = lasttime;
        this.lastChapterOrder = lastChapterOrder;
        this.lastChapterId = lastChapterId;
        this.is_rec = is_rec;
        this.isfinish = isfinish;
        this.push = push;
        this.author = author;
        this.deleteflag = deleteflag;
        this.is_recommend = is_recommend;
        this.lastChapterPosition = lastChapterPosition;
        this.platform = platform;
    }

    /**
     * Leaves every field at its default (null strings, 0 ints, is_recommend 0). Gson calls this
     * constructor when it creates an instance.
     */
    public BookFirstRecBean() {

    }


    public String getWid() {
        return wid;
    }

    public String getRecId() {
        return recId;
    }

    public String getCardId() {
        return cardId;
    }

    public int getWtype() {
        return wtype;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public String getDescription() {
        return description;
    }

    public int getTotalWord() {
        return totalWord;
    }

    public String getCover() {
        return cover;
    }

    public int getTotalChapter() {
        return totalChapter;
    }

    public int getUpdateflag() {
        return updateflag;
    }

    /**
     * Returns lastChapterPos, not lastChapterPosition, which has its own getter further down.
     */
    public int getLastChapterPos() {
        return lastChapterPos;
    }

    public int getLasttime() {
        return lasttime;
    }

    public int getLastChapterOrder() {
        return lastChapterOrder;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    /**
     * is_rec and is_recommend are distinct fields with distinct accessors. Setting one does not
     * affect the other.
     */
    public int getIs_rec() {
        return is_rec;
    }

    public int getIsfinish() {
        return isfinish;
    }

    public String getPush() {
        return push;
    }

    public String getAuthor() {
        return author;
    }

    public int getDeleteflag() {
        return deleteflag;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setWtype(int wtype) {
        this.wtype = wtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTotalWord(int totalWord) {
        this.totalWord = totalWord;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTotalChapter(int totalChapter) {
        this.totalChapter = totalChapter;
    }

    public void setUpdateflag(int updateflag) {
        this.updateflag = updateflag;
    }

    public void setLastChapterPos(int lastChapterPos) {
        this.lastChapterPos = lastChapterPos;
    }

    public void setLasttime(int lasttime) {
        this.lasttime = lasttime;
    }

    public void setLastChapterOrder(int lastChapterOrder) {
        this.lastChapterOrder = lastChapterOrder;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setIs_rec(int is_rec) {
        this.is_rec = is_rec;
    }

    public void setIsfinish(int isfinish) {
        this.isfinish = isfinish;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDeleteflag(int deleteflag) {
        this.deleteflag = deleteflag;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getLastChapterPosition() {
        return lastChapterPosition;
    }

    public void setLastChapterPosition(int lastChapterPosition) {
        this.lastChapterPosition = lastChapterPosition;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

}
