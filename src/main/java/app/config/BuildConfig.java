package app.config;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.pellatra.base";
    public static final String buildType = "release";
}
