// Stand-in for HMS framework's string helpers.
package com.huawei.hms.framework.common;

public final class StringUtils {
    public static boolean stringToBoolean(String text, boolean defaultValue) {
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        return "false".equalsIgnoreCase(text) ? false : defaultValue;
    }
}
