// Stand-in for AGConnect core's default instance settings.
package com.bytedance.sdk.commonsdk.biz.proguard.store;

import com.bytedance.sdk.commonsdk.biz.proguard.registry.SdkSettings;

public final class StoreDefaults {
    public static final SdkSettings DEFAULT = new SdkSettings();
}
