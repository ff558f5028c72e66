// Stand-in for ML Kit's logger: hands on to android.util.Log.
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.util.Log;

public final class MlKitLog {
    public static void debug(String message) {
        Log.d("MLSDK", message);
    }

    public static void info(String message) {
        Log.i("MLSDK", message);
    }
}
