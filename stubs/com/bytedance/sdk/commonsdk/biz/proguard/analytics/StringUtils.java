// Stand-in for the HiAnalytics SDK's string and map checks.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.Map;

public final class StringUtils {
    public static boolean checkLength(String text, int maxLength) {
        return text != null && text.length() <= maxLength;
    }

    public static boolean isValid(String text, int maxLength) {
        return checkLength(text, maxLength) && !text.isEmpty();
    }

    public static boolean isNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }
}
