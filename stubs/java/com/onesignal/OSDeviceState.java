// Stand-in for OneSignal's OSDeviceState: the device's push subscription, which does not exist here.
package com.onesignal;

public class OSDeviceState {
    public String getUserId() {
        return null;
    }
}
