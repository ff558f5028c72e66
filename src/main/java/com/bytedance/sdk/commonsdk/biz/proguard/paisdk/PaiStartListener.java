/*
 * Stores whether the PAI SDK start succeeded in AiPresets.initialized and ignores the error
 * message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paisdk;

import com.bytedance.sdk.commonsdk.biz.proguard.mh.AiPresets;
import com.bytedance.sdk.pai.PAISdk;

public final class PaiStartListener implements PAISdk.StartListener {
    @Override
    public final void onStartComplete(boolean success, String errorMsg) {
        AiPresets.initialized = success;
    }
}
