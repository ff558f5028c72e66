/*
 * Receives launch, page-enter and page-leave notifications, each carrying a JSON object that may
 * be null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface PageListener {
    void onLaunch(@Nullable JSONObject params);

    void onPageEnter(@Nullable JSONObject params);

    void onPageLeave(@Nullable JSONObject params);
}
