/*
 * Reads and writes the device id under the preferences key "identity" through PrefUtils, using the
 * application context, so callers pass no Context.
 */
package app.bookcache;

import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

/**
 * 设备 ID：注册后保存在 "identity"，之后每次启动都是同一个值；未注册时为 ""
 */
public class DeviceIdProvider {

    public static String getDeviceId() {
        return PrefUtils.getString(BaseNovelAppApplication.getAppContext(), "identity");
    }

    public static void setDeviceId(String deviceId) {
        PrefUtils.putString(BaseNovelAppApplication.getAppContext(), "identity", deviceId);
    }
}
