// Stand-in for the video SDK's list item: the type picks the view holder (0 video, 1 ad).
package com.bytedance.volc.vod.scenekit.ui.widgets.adatper;

public interface Item {
    int ITEM_TYPE_VIDEO = 0;

    int itemType();
}
