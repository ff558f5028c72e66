// Stand-in for the HiAnalytics SDK's report request: its parts and the session key.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.List;

public final class ReportRequest {
    public final String aesKey;
    public RequestHeader header;
    public DeviceIdInfo deviceIdInfo;
    public EventCommonInfo commonInfo;
    public String globalProperties = "";
    public List<Event> events;

    public ReportRequest(String aesKey) {
        this.aesKey = aesKey;
    }
}
