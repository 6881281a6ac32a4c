// Stand-in for the video demo's mock ad video view: an empty view keeping the listener told when an ad ends.
package com.bytedance.volc.voddemo.ui.ad.mock;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.volc.voddemo.ui.ad.api.Ad;

public class MockShortVideoAdVideoView extends FrameLayout {

    public interface MockAdVideoListener {
        void onAdVideoCompleted(Ad ad);
    }

    private MockAdVideoListener listener;

    public MockShortVideoAdVideoView(Context context) {
        super(context);
    }

    public void setAdVideoListener(MockAdVideoListener listener) {
        this.listener = listener;
    }
}
