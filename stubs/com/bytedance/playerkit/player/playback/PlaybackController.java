// Stand-in for the video SDK's playback controller: starts, pauses and stops the stand-in player.
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.utils.event.Dispatcher;

public class PlaybackController {
    private final Player player = new Player();

    public void addPlaybackListener(Dispatcher.EventListener listener) {
        player.addPlayerListener(listener);
    }

    public Player player() {
        return player;
    }

    public void startPlayback() {
        player.start();
    }

    public void pausePlayback() {
        player.pause();
    }

    public void stopPlayback() {
        player.stop();
    }
}
