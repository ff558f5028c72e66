// Stand-in for the HiAnalytics SDK's config of one (tag, type): URL, ids and switches.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class ConfigEntry {
    public String reportUrl = "";
    public boolean enabled;
    public boolean uuidEnabled = true;
    public boolean mccMncEnabled;
    public String upid = "";
    public String oaid = "";
    public String channel = "";
    public String oaidTrackingFlag = "";
    public String globalProperties = "";
    public ConfigValue value = new ConfigValue();
}
