// Stand-in for the video demo's drama model, with the fields the app added (addictionCount, isFinge).
package com.bytedance.volc.voddemo.data.remote.model.drama;

import java.io.Serializable;

public class DramaInfo implements Serializable {
    public String dramaId;
    public String dramaTitle;
    public String description;
    public String coverUrl;
    public int totalEpisodeNumber;
    public int addictionCount;
    public boolean isFinge;
}
