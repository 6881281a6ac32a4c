// Stand-in for the video SDK's item helper: widens a list of items to List<Item>.
package com.bytedance.volc.vod.scenekit.data.utils;

import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;

import java.util.ArrayList;
import java.util.List;

public class ItemHelper {

    public static List<Item> toItems(List<? extends Item> items) {
        return new ArrayList<>(items);
    }
}
