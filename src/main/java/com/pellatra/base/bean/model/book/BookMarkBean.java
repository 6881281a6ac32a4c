/*
 * Bookmark record that ties a text span, startPos to endPos, within chapter cid of book wid to its
 * marked text, with a delete flag and a page flag. The accessors read and write the public fields
 * directly without checks.
 */
package com.pellatra.base.bean.model.book;

public class BookMarkBean {
    public String wid;
    public String cid;
    public int startPos;//开始
    public int endPos;//结束
    public String markContent;//标记内容
    public int isDelete;//是否删除
    public boolean isPage;//是否页面数据
    public int chapterIndex;//章节索引

    /**
     * Sets all eight fields from the arguments exactly as given. Nothing here checks that startPos
     * does not exceed endPos or that chapterIndex is non-negative.
     */
    public BookMarkBean(String wid, String cid, int startPos, int endPos, String markContent, int isDelete, boolean isPage,
                        int chapterIndex) {
        this.wid = wid;
        this.cid = cid;
        this.startPos = startPos;
        this.endPos = endPos;
        this.markContent = markContent;
        this.isDelete = isDelete;
        this.isPage = isPage;
        this.chapterIndex = chapterIndex;
    }

    /**
     * Only chapterIndex differs from Java's own defaults: it becomes -1 here, whereas the full
     * constructor stores whatever index is passed. Setting isDelete to 0 and isPage to false
     * matches the defaults anyway.
     */
    public BookMarkBean() {
        isDelete = 0;
        isPage = false;
        chapterIndex = -1;
    }


    public String getWid() {
        return wid;
    }

    public String getCid() {
        return cid;
    }

    public int getStartPos() {
        return startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public String getMarkContent() {
        return markContent;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public void setMarkContent(String markContent) {
        this.markContent = markContent;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }


    public boolean getIsPage() {
        return isPage;
    }

    public void setIsPage(boolean isPage) {
        this.isPage = isPage;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }
}
