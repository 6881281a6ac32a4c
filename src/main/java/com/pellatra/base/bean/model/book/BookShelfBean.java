/*
 * Represents one bookshelf entry that Gson fills from server JSON, that code builds positionally
 * or from a BookBean, and that is turned back into a JSONObject for shelf sync. Gson annotations
 * map keys such as rec_id, id, type, h_url and word_total to fields with different names;
 * totalChapter also accepts counts or chapterCounts, and platform also accepts cp_name or cp.
 * getSycnShelfObject reads only wid and the reading-state fields, so those must be set before a
 * sync. The other accessors simply read and write the public fields.
 */
package com.pellatra.base.bean.model.book;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class BookShelfBean {
    /**
     * Read through NumIntTypeAdapter. It stays 0 when the key is missing, because the no-arg
     * constructor sets it to 0.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int is_recommend;
    public String wid;
    public int lastChapterPosition;
    @SerializedName(value = "rec_id")
    public String recId;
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
    /**
     * Gson reads totalChapter, counts or chapterCounts into this field, with the last one read
     * winning if several appear, and writes it back as totalChapter.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    @SerializedName(value = "totalChapter", alternate = {"counts", "chapterCounts"})
    public int totalChapter;//目录章节数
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
    /**
     * Not annotated. getBookShelfBean sets it to 0, and getSycnShelfObject sends it under the key
     * deleteflag.
     */
    public int deleteflag;
    /**
     * Has no getter or setter and is not a constructor parameter, so it stays 0 unless Gson or
     * direct field access changes it.
     */
    @JsonAdapter(NumIntTypeAdapter.class)
    public int status = 0;
    @SerializedName(value = "platform", alternate = {"cp_name", "cp"})
    public String platform;


    /**
     * Uses the same positional order as BookFirstRecBean's constructor. Adjacent ints such as
     * updatetime, totalWord and updateflag compile in any order, so callers must match this order
     * exactly.
     */
    public BookShelfBean(String wid, String recId, String cardId, int wtype, String title, String push,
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
     * Repeats the field initializers. Gson calls this constructor, so parsed entries start with
     * is_recommend and status at 0.
     */
    public BookShelfBean() {
        this.is_recommend = 0;
        this.status = 0;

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

    /**
     * Builds the sync payload, with lastchapterpos taken from lastChapterPosition rather than
     * lastChapterPos. For example, lastChapterOrder 12, lastChapterId 3401, lastChapterPosition
     * 250, lasttime 900 and deleteflag 0 yield sort 12, lastchapter 3401, lastchapterpos 250,
     * addtime and readtime both 900, and deleteflag 0.
     */
    public JSONObject getSycnShelfObject() {
        JSONObject shelfObject = new JSONObject();
        try {
            // With org.json, putting a null wid removes the key instead of storing null, so the
            // payload then has no wid.
            shelfObject.put("wid", wid);
            shelfObject.put("sort", lastChapterOrder);
            shelfObject.put("lastchapter", lastChapterId);
            shelfObject.put("lastchapterpos", lastChapterPosition);
            // addtime and readtime both come from lasttime, because the bean has no separate add
            // time.
            shelfObject.put("addtime", lasttime);
            shelfObject.put("readtime", lasttime);
            shelfObject.put("deleteflag", deleteflag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shelfObject;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Copies book info from a BookBean: h_url becomes cover, chapterCount becomes totalChapter,
     * update_t becomes updatetime, and deleteflag is forced to 0. A null bookBean yields a bean
     * holding only the constructor defaults, never null. Reading progress, recId and platform are
     * never copied.
     */
    public static BookShelfBean getBookShelfBean(BookBean bookBean) {
        BookShelfBean bean = new BookShelfBean();
        if (bookBean != null) {
            bean.wid = bookBean.wid;
            bean.title = bookBean.title;
            bean.author = bookBean.author;
            bean.cover = bookBean.h_url;
            bean.totalChapter = bookBean.chapterCount;
            bean.isfinish = bookBean.is_finish;
            bean.updatetime = bookBean.update_t;
            bean.deleteflag = 0;
        }
        return bean;
    }

}
