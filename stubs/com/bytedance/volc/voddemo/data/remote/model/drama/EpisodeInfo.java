// Stand-in for the video demo's episode model, with the fields the app added (episodeID, episodeTags).
package com.bytedance.volc.voddemo.data.remote.model.drama;

import java.io.Serializable;

public class EpisodeInfo implements Serializable {
    public DramaInfo dramaInfo;
    public int episodeNumber;
    public String episodeID;
    public String episodeDesc;
    public String episodeTags;
}
