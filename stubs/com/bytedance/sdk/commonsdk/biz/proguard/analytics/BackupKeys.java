// Stand-in for the HiAnalytics SDK's instance of backup keys, level names and level filter.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class BackupKeys {
    private static final BackupKeys INSTANCE = new BackupKeys();

    public static final LogLevelFilter logLevelFilter = new LogLevelFilter();

    public static BackupKeys getInstance() {
        return ConfigManager.getInstance().appInfo.context == null ? null : INSTANCE;
    }

    public static String levelName(int level) {
        switch (level) {
            case 0:
                return "oper";
            case 1:
                return "maint";
            default:
                return "alltype";
        }
    }

    public static String buildKey(String tag, String type, String requestId) {
        return tag + "-" + type + "-" + requestId;
    }
}
