// Stand-in for the video demo's episode page holder: a page with the stand-in VideoView, playing the bound episode.
package com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.viewholder;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.ViewHolder;

public class DramaEpisodeVideoViewHolder extends ViewHolder {
    public VideoView videoView;

    public DramaEpisodeVideoViewHolder(FrameLayout itemView) {
        super(itemView);
        videoView = new VideoView(itemView.getContext());
        itemView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void bind(Item item) {
        if (item != getBindingItem()) videoView.controller().stopPlayback();
        super.bind(item);
    }

    @Override
    public void play() {
        videoView.controller().startPlayback();
    }

    @Override
    public void pause() {
        videoView.controller().pausePlayback();
    }

    @Override
    public void stop() {
        videoView.controller().stopPlayback();
    }
}
