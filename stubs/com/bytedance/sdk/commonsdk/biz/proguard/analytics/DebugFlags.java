// Stand-in for the HiAnalytics SDK's debug build flag.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class DebugFlags {
    public static Boolean enabled = Boolean.FALSE;
}
