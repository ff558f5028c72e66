// Stand-in for the speech SDK's network check, with the codes its caller reads: 1 without a network, 2 when the state can't be read, 0 when connected.
package com.bytedance.sdk.commonsdk.biz.proguard.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.framework.common.ContextHolder;

public final class NetworkUtil {
    public static int getNetworkType() {
        Context context = ContextHolder.getAppContext();
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 2;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? 1 : 0;
    }
}
