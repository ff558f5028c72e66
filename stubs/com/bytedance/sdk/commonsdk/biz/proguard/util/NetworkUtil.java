// Stand-in for the speech SDK's network check: the active network's type, or -1 without one.
package com.bytedance.sdk.commonsdk.biz.proguard.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.framework.common.ContextHolder;

public final class NetworkUtil {
    public static int getNetworkType() {
        Context context = ContextHolder.getAppContext();
        if (context == null) {
            return -1;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
