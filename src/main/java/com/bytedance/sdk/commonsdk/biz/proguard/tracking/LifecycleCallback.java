/*
 * Callback with three no-argument hooks for start, stop and clear.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

public interface LifecycleCallback {
    void onStart();

    void onStop();

    void onClear();
}
