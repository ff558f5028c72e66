// Stand-in for the PAI SDK's logger: hands on to android.util.Log.
package com.bytedance.sdk.pai.utils;

import android.util.Log;

public final class LogUtil {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
