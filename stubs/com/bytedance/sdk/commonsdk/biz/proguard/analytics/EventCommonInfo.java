// Stand-in for the HiAnalytics SDK's common properties of one request.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class EventCommonInfo {
    public String emuiVersion = "";
    public String packageName = "";
    public String appVersion = "";
    public String channel = "";
    public String mcc = "";
    public String mnc = "";
    public String romVersion = "";
    public String oaidTrackingFlag = "";
}
