package app.config2;

/**
 * 模块全局配置类。
 */
public final class PlayerConfig {

    /**
     * 模块构建类型。
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 模块全局 Debug 开关。
     */
    public static final boolean DEBUG = false;

    /**
     * 当前模块包名。
     */
    public static final String VOD_PLAYER_PACKAGE = "com.playerkit.vod_player";
}
