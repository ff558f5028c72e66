// Stand-in for the Umeng efs SDK's logger: hands on to android.util.Log.
package com.efs.sdk.base.core.util;

public final class Log {
    public static int e(String tag, String message) {
        return android.util.Log.e(tag, message);
    }
}
