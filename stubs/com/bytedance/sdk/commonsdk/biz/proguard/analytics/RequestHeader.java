// Stand-in for the HiAnalytics SDK's request header.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class RequestHeader {
    public String cipher;
    public String appId;
    public String serviceTag;
    public String requestId;
    public String serviceId;
    public String timestamp;
    public String hmac;
}
