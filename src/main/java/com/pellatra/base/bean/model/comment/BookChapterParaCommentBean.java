/*
 * Locates a paragraph by work id, chapter id and paragraph index.
 */
package com.pellatra.base.bean.model.comment;

public class BookChapterParaCommentBean {
    public String wid;
    public String cid;
    public int paragIndex;
}
