// Stand-in for the video SDK's video item: one playable url with its cover, title and extras.
package com.bytedance.volc.vod.scenekit.data.model;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoItem implements Item, Serializable {
    private final String vid;
    private final String url;
    private final String cover;
    public String title;
    private String tag;
    private String subTag;
    private boolean syncProgress;
    private final HashMap<String, Object> extras = new HashMap<>();

    private VideoItem(String vid, String url, String cover) {
        this.vid = vid;
        this.url = url;
        this.cover = cover;
    }

    public static VideoItem createUrlItem(String url, String cover) {
        return new VideoItem(url, url, cover);
    }

    public static VideoItem createUrlItem(String vid, String url, String cover) {
        return new VideoItem(vid, url, cover);
    }

    public static VideoItem findVideoItem(Item item) {
        return item instanceof VideoItem ? (VideoItem) item : null;
    }

    public static List<VideoItem> findVideoItems(List<? extends Item> items) {
        List<VideoItem> videoItems = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof VideoItem) videoItems.add((VideoItem) item);
        }
        return videoItems;
    }

    public static MediaSource toMediaSource(VideoItem item) {
        return new MediaSource(item.url);
    }

    public static void tag(List<VideoItem> items, String tag, String subTag) {
        for (VideoItem item : items) {
            item.tag = tag;
            item.subTag = subTag;
        }
    }

    public static void syncProgress(List<VideoItem> items, boolean syncProgress) {
        for (VideoItem item : items) {
            item.syncProgress = syncProgress;
        }
    }

    @Override
    public int itemType() {
        return ITEM_TYPE_VIDEO;
    }

    public String getVid() {
        return vid;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public void putExtra(String key, Object value) {
        if (value == null) extras.remove(key);
        else extras.put(key, value);
    }

    public <T> T getExtra(String key, Class<T> clazz) {
        Object value = extras.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }
}
