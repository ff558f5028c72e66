// Stand-in for HMS framework's logger: hands on to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(Locale.ROOT, format, args));
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
