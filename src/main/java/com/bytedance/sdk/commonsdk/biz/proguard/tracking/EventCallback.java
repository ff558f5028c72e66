/*
 * Single-method callback that receives a non-null event name and optional JSON parameters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventCallback {
    /** Handle an event. */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
