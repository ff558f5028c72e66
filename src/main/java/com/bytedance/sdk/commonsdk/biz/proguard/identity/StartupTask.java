/*
 * Runnable that starts the given launcher's initializer, so that the start can be posted to a
 * thread or executor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identity;

import com.bytedance.sdk.commonsdk.biz.proguard.launch.SdkLauncher;

public final class StartupTask implements Runnable {

    public final SdkLauncher target;

    public StartupTask(SdkLauncher target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.initializer.start();
    }
}
