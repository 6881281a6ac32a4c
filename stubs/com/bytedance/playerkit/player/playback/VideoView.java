// Stand-in for the video SDK's video view: a black surface with its playback controller; renders nothing.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private final PlaybackController controller = new PlaybackController();

    public VideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public PlaybackController controller() {
        return controller;
    }
}
