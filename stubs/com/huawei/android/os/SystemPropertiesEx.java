// Stand-in for Huawei's system properties: hands on to android.os.SystemProperties.
package com.huawei.android.os;

public final class SystemPropertiesEx {
    public static String get(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
