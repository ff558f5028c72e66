// Stand-in for the speech SDK's logger: one line per message under an "MLASR_" tag.
package com.bytedance.sdk.commonsdk.biz.proguard.util;

import android.util.Log;

import java.util.regex.Pattern;

public final class AsrLog {
    public static final Pattern PATTERN = Pattern.compile("[\\r\\n]+");

    public static void info(String tag, String message) {
        Log.i("MLASR_" + tag, oneLine(message));
    }

    public static void error(String tag, String message) {
        Log.e("MLASR_" + tag, oneLine(message));
    }

    public static void warn(String message, boolean withStack) {
        Log.w("MLASR", oneLine(message), withStack ? new Throwable() : null);
    }

    private static String oneLine(String message) {
        return PATTERN.matcher(String.valueOf(message)).replaceAll(" ");
    }
}
