/*
 * Callback that may be invoked on any thread and receives a Result wrapping one nullable string,
 * fixed at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {
    @AnyThread
    void onResult(@NonNull Result result);

    final class Result {
        @Nullable public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }
    }
}
