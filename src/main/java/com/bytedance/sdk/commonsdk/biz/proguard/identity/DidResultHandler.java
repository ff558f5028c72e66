/*
 * Device-ID result callback. When a new ID has arrived, it saves the current ID from AppLogHolder.
 * It then always sends a BEBDDidCome event. It forwards the result to the launcher's listener only
 * while InitState reports enabled.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identity;

import com.bytedance.sdk.commonsdk.api.utils.AppLogDidUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.init.InitState;
import com.bytedance.sdk.commonsdk.biz.proguard.launch.SdkLauncher;
import com.bytedance.sdk.pai.model.ev.BEBDDidCome;
import com.bytedance.sdk.pai.utils.AppLogHolder;
import com.bytedance.sdk.pai.utils.DidStorage;

public final class DidResultHandler implements AppLogDidUtils.Callback {

    public final SdkLauncher.DidCallback listener;

    public DidResultHandler(SdkLauncher.DidCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onDidResult(boolean containsNewDid) {
        if (containsNewDid) {
            // Saving comes before notifying, so storage already holds the ID when the listener
            // runs.
            DidStorage.saveDid(AppLogHolder.getInstance().getDid());
        }

        // 上报设备id已就绪
        new BEBDDidCome().send();

        if (InitState.isEnabled()) {
            listener.notifyDidResult(containsNewDid, true);
        }
    }
}
