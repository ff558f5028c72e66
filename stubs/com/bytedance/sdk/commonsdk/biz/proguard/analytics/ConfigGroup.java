// Stand-in for the HiAnalytics SDK's per-tag config: one entry per report type.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.HashMap;
import java.util.Map;

public final class ConfigGroup {
    public String appId = "";
    public final Map<String, ConfigEntry> entries = new HashMap<>();

    public ConfigEntry getEntry(String type) {
        return entries.get(type);
    }
}
