// Stand-in for the video demo's episode video: a video with its episode and pay info.
package com.bytedance.volc.voddemo.data.remote.model.drama;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;

public class EpisodeVideo extends BaseVideo {
    public EpisodeInfo episodeInfo;
    public EpisodePayInfo episodePayInfo;

    public static int getEpisodeNumber(EpisodeVideo video) {
        return video == null || video.episodeInfo == null ? -1 : video.episodeInfo.episodeNumber;
    }

    public static boolean isLocked(VideoItem item) {
        BaseVideo video = BaseVideo.get(item);
        return video instanceof EpisodeVideo && ((EpisodeVideo) video).episodePayInfo != null
                && ((EpisodeVideo) video).episodePayInfo.payType == 1;
    }
}
