// Stand-in for the video demo's drama item: a drama, its episode items and the current one.
package com.bytedance.volc.voddemo.ui.minidrama.data.business.model;

import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DramaItem implements Serializable {
    public final DramaInfo dramaInfo;
    public int currentEpisodeNumber = 1;
    public Item currentItem;
    public List<Item> episodeVideoItems;

    private DramaItem(DramaInfo dramaInfo) {
        this.dramaInfo = dramaInfo;
    }

    public DramaItem(Item currentItem) {
        this(dramaInfoOf(currentItem));
        this.currentItem = currentItem;
    }

    public static List<DramaItem> createByDramaInfos(List<DramaInfo> dramaInfos) {
        List<DramaItem> dramaItems = new ArrayList<>();
        for (DramaInfo dramaInfo : dramaInfos) {
            dramaItems.add(new DramaItem(dramaInfo));
        }
        return dramaItems;
    }

    /** Groups consecutive episode items of one drama into one DramaItem. */
    public static List<DramaItem> createByEpisodeVideoItems(List<Item> items) {
        List<DramaItem> dramaItems = new ArrayList<>();
        DramaItem last = null;
        for (Item item : items) {
            DramaInfo dramaInfo = dramaInfoOf(item);
            if (last == null || dramaInfo == null || !Objects.equals(dramaIdOf(last.dramaInfo), dramaInfo.dramaId)) {
                last = new DramaItem(item);
                last.episodeVideoItems = new ArrayList<>();
                dramaItems.add(last);
            }
            last.episodeVideoItems.add(item);
        }
        return dramaItems;
    }

    public static int findDramaItemPosition(List<DramaItem> dramaItems, Item item) {
        DramaInfo dramaInfo = dramaInfoOf(item);
        for (int i = 0; dramaInfo != null && i < dramaItems.size(); i++) {
            if (Objects.equals(dramaIdOf(dramaItems.get(i).dramaInfo), dramaInfo.dramaId)) return i;
        }
        return -1;
    }

    private static DramaInfo dramaInfoOf(Item item) {
        BaseVideo video = BaseVideo.get(item);
        if (!(video instanceof EpisodeVideo) || ((EpisodeVideo) video).episodeInfo == null) return null;
        return ((EpisodeVideo) video).episodeInfo.dramaInfo;
    }

    private static String dramaIdOf(DramaInfo dramaInfo) {
        return dramaInfo == null ? null : dramaInfo.dramaId;
    }
}
