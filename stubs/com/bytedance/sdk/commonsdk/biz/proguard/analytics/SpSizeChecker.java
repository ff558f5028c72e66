// Stand-in for the HiAnalytics SDK's check of a SharedPreferences file's size on disk.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import android.content.Context;

import java.io.File;

public final class SpSizeChecker {
    public static boolean isOverLimit(Context context, int limitBytes, String file) {
        if (context == null) {
            return true;
        }
        File prefs = new File(context.getFilesDir().getParentFile(), "shared_prefs/" + file + ".xml");
        return prefs.length() > limitBytes;
    }
}
