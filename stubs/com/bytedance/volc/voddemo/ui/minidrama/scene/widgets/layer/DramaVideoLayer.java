// Stand-in for the video demo's drama video layer: only its type, which says where the video is shown.
package com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.layer;

public class DramaVideoLayer {
    public enum Type {
        RECOMMEND
    }
}
