// Stand-in for the PAI SDK's AppLog reporter: hands the event to the AppLog instance.
package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import com.bytedance.sdk.pai.utils.AppLogHolder;

import org.json.JSONObject;

public final class AnalyticsReporter {
    public static void report(String event, JSONObject params) {
        AppLogHolder.getInstance().onEventV3(event, params);
    }
}
