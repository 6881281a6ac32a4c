// Stand-in for the video SDK's media cache: the stand-in player downloads nothing, so there is nothing to clear.
package com.bytedance.playerkit.player.cache;

public interface CacheLoader {

    void clearCache();

    final class Default {
        private static final CacheLoader INSTANCE = () -> { };

        public static CacheLoader get() {
            return INSTANCE;
        }
    }
}
