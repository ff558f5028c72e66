// Stand-in for the HiAnalytics SDK's config manager: app info and the config groups by tag.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static final Map<String, ConfigGroup> configGroups = new ConcurrentHashMap<>();

    public final AppInfo appInfo = new AppInfo();
    public final ConfigGroup defaultGroup = new ConfigGroup();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
