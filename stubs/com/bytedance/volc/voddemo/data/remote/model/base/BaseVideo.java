// Stand-in for the video demo's video model: the video a VideoItem carries under "extra_base_video".
package com.bytedance.volc.voddemo.data.remote.model.base;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;

import java.io.Serializable;

public class BaseVideo implements Serializable {
    public static final String EXTRA_BASE_VIDEO = "extra_base_video";

    public String vid;
    public String videoUrl;
    public String coverUrl;
    public String playAuthToken;
    public String videoModel;

    @SuppressWarnings("unchecked")
    public static <T extends BaseVideo> T get(Item item) {
        VideoItem videoItem = VideoItem.findVideoItem(item);
        return videoItem == null ? null : (T) videoItem.getExtra(EXTRA_BASE_VIDEO, BaseVideo.class);
    }
}
