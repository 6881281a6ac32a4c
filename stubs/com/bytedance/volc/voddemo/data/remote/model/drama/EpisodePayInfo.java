// Stand-in for the video demo's episode pay model (payType 1 locked, 2 unlocked), with the app's payPrice and encryptionId.
package com.bytedance.volc.voddemo.data.remote.model.drama;

import java.io.Serializable;

public class EpisodePayInfo implements Serializable {
    public int payType;
    public int payPrice;
    public String encryptionId;

    public EpisodePayInfo(int payType) {
        this.payType = payType;
    }
}
