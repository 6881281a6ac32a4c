/*
 * Passes DeviceIdentity's id to the callback synchronously, or reports a failure when
 * DeviceIdentity.init has not run yet.
 */
package device;

import android.content.Context;

/**
 * Hands the id from DeviceIdentity.init to the caller.
 */
public class DeviceRegistrar {

    public static void register(Context context, DeviceIdCallback callback) {
        if (DeviceIdentity.deviceId == null) {
            callback.onFailure(new IllegalStateException("DeviceIdentity.init was not called"));
        } else {
            callback.onSuccess(DeviceIdentity.deviceId);
        }
    }
}
