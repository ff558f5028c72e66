// Stand-in for the HiAnalytics SDK's app info: cached keys, device and app values.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import android.content.Context;

public final class AppInfo {
    public Context context;
    public String appName;
    public String defaultAppName = "";
    public String packageName;
    public String channel;
    public String udid;
    public String emuiVersion;
    public String mcc;
    public String mnc;
    public String publicKeyVersion;
    public String operPublicKey;
    public String maintPublicKey;
    public String publicKeyTimeInterval;
    public String publicKeyTimeLast;
}
