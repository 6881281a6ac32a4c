// Stand-in for the video demo's feed ad holder: a page holding the mock ad view (no ad is fetched or shown).
package com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.viewholder;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.ViewHolder;
import com.bytedance.volc.voddemo.ui.ad.mock.MockShortVideoAdVideoView;

public class ShortVideoDrawADItemViewHolder extends ViewHolder {
    public MockShortVideoAdVideoView mockAdVideoView;

    public ShortVideoDrawADItemViewHolder(FrameLayout itemView) {
        super(itemView);
        mockAdVideoView = new MockShortVideoAdVideoView(itemView.getContext());
        itemView.addView(mockAdVideoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
