/*
 * Receives the result of DeviceRegistrar.register: the id or an error.
 */
package device;

public interface DeviceIdCallback {

    void onSuccess(String deviceId);

    void onFailure(Exception e);
}
