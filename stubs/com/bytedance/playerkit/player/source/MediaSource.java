// Stand-in for the video SDK's media source: the url of one video for the player.
package com.bytedance.playerkit.player.source;

public class MediaSource {
    private final String url;

    public MediaSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
