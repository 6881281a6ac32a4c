/*
 * One catalog chapter; Gson fills chapter_name and the getter returns it unchanged.
 */
package com.pellatra.base.bean.model.chapter;

public class ChapterItemBean {

    public String chapter_name;

    public String getChapterName() {
        return chapter_name;
    }
}
