// Stand-in for the HiAnalytics SDK's pair of a device-id kind and its value.
package com.bytedance.sdk.commonsdk.biz.proguard.device;

public final class DeviceIdentity {
    public final Object first;
    public final Object second;

    public DeviceIdentity(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
