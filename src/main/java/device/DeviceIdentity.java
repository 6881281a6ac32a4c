package device;

import android.app.Application;

import app.bookcache.DeviceIdProvider;

import java.util.UUID;

/**
 * This install's device id: the one already kept by DeviceIdProvider, or a new random one on the
 * first launch (kept once DeviceRegistrar reports it).
 */
public class DeviceIdentity {

    static String deviceId;

    public static void init(Application application) {
        deviceId = DeviceIdProvider.getDeviceId();
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
    }
}
