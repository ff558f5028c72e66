/*
 * Receives the network kit's initialization result and logs a success or failure message through
 * MlKitLog.info, keeping no state of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sdkcore;

import com.bytedance.sdk.commonsdk.biz.proguard.support.MlKitLog;
import com.huawei.hms.network.NetworkKit;

public final class NetworkInitCallback extends NetworkKit.Callback {
    @Override
    public void onResult(boolean status) {
        MlKitLog.info(status ? "networkKit init success" : "networkKit init failed");
    }
}
