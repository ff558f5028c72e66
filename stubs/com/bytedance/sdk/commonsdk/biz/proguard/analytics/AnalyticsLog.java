// Stand-in for the HiAnalytics SDK's logger.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import android.util.Log;

public final class AnalyticsLog {
    public static void debug(String message) {
        Log.d("HiAnalytics", message);
    }
}
