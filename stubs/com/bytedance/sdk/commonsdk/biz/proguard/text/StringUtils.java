// Stand-in for the speech SDK's string-builder helper.
package com.bytedance.sdk.commonsdk.biz.proguard.text;

public final class StringUtils {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
