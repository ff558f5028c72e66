// Stand-in for the HiAnalytics SDK's SharedPreferences store.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import android.content.Context;

public final class SpStorage {
    public static void putString(Context context, String file, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    public static String getString(Context context, String file, String key) {
        return context == null ? "" : context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }
}
