// Stand-in for the HiAnalytics SDK's device info: the app context and an install-scoped uuid.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import android.content.Context;

import java.util.UUID;

public final class DeviceInfoProvider {
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public Context context;
    private String uuid;

    public static DeviceInfoProvider getInstance() {
        if (INSTANCE.context == null) {
            INSTANCE.context = ConfigManager.getInstance().appInfo.context;
        }
        return INSTANCE;
    }

    public synchronized String getUuid(boolean enabled) {
        if (!enabled) {
            return "";
        }
        if (uuid == null) {
            uuid = UUID.randomUUID().toString().replace("-", "");
        }
        return uuid;
    }
}
