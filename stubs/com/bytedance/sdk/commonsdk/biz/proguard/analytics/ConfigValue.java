// Stand-in for the HiAnalytics SDK's device-id permissions of one config entry.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class ConfigValue {
    public boolean udidAllowed;
    public boolean imeiAllowed;
    public boolean snAllowed;
}
