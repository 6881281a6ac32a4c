// Stand-in for the video SDK's video view: a black surface with its playback controller and the bound
// media source; renders nothing.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
    private final PlaybackController controller = new PlaybackController();
    private MediaSource dataSource;

    public VideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public PlaybackController controller() {
        return controller;
    }

    public void bindDataSource(MediaSource source) {
        dataSource = source;
    }

    public MediaSource getDataSource() {
        return dataSource;
    }
}
