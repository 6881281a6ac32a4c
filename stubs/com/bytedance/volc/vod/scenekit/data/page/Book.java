// Stand-in for the video SDK's book: the pages loaded so far, of a fixed page size.
package com.bytedance.volc.vod.scenekit.data.page;

import java.util.ArrayList;
import java.util.List;

public class Book<T> {
    private final int pageSize;
    private final List<Page<T>> pages = new ArrayList<>();

    public Book(int pageSize) {
        this.pageSize = pageSize;
    }

    public int pageSize() {
        return pageSize;
    }

    public List<T> firstPage(Page<T> page) {
        pages.clear();
        pages.add(page);
        return page.list;
    }
}
