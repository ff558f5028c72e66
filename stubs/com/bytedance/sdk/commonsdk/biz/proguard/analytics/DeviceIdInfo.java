// Stand-in for the HiAnalytics SDK's device ids of one request.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class DeviceIdInfo {
    public String androidId = "";
    public String uuid = "";
    public String upid = "";
    public String oaid = "";
    public String imei = "";
    public String udid = "";
    public String sn = "";
}
