// Stand-in for the HiAnalytics SDK's system-property reader (by reflection).
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class SystemProps {
    public static String getSystemProperty(String className, String key) {
        try {
            Object value = Class.forName(className).getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return "";
        }
    }

    public static String getEmuiVersion() {
        return getSystemProperty("com.huawei.android.os.SystemPropertiesEx", "ro.build.version.emui");
    }
}
