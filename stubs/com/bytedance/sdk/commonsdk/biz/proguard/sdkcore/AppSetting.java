// Stand-in for ML Kit's application setting: package name and the app id from the AGConnect config.
package com.bytedance.sdk.commonsdk.biz.proguard.sdkcore;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.registry.SdkInstance;

public final class AppSetting {
    public final String packageName;
    public final String appId;

    public AppSetting(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }

    public static AppSetting fromContext(Context context) {
        SdkInstance instance = SdkInstance.getInstance();
        String appId = instance == null ? null : instance.getHost().getConfig("client/app_id");
        return new AppSetting(context.getPackageName(), appId);
    }

    @Override
    public String toString() {
        return "packageName=" + packageName + ", appId=" + appId;
    }
}
