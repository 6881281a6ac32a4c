// Stand-in for the video SDK's play scenes: maps a scene number to its name (1 is "short").
package com.bytedance.volc.vod.scenekit.ui.video.scene;

public class PlayScene {
    public static final int SCENE_SHORT = 1;

    public static String map(int scene) {
        return scene == SCENE_SHORT ? "short" : String.valueOf(scene);
    }
}
