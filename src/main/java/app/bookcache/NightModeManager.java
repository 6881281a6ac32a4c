/*
 * Holds one eagerly created shared instance whose night-mode query always answers false.
 */
package app.bookcache;

/**
 * 阅读器夜间模式；本应用中没有打开夜间模式的入口，所以始终是日间
 */
public class NightModeManager {

    private static final NightModeManager INSTANCE = new NightModeManager();

    public static NightModeManager getInstance() {
        return INSTANCE;
    }

    public boolean isNightMode() {
        return false;
    }
}
