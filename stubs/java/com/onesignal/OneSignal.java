// Stand-in for OneSignal's OneSignal: there is no push service here, so the device has no push id.
package com.onesignal;

public class OneSignal {
    public static OSDeviceState getDeviceState() {
        return new OSDeviceState();
    }
}
