/*
 * Wraps a task so that any Throwable it throws, including Errors, is logged and reported to
 * analytics as a crash. The exception does not propagate to the thread that runs the wrapper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

public final class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(final Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Logger.e("ai", "train task exception!", t);
            HianalyticsHelper.getInstance().reportException(t, "crash");
        }
    }
}
