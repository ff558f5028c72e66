// Stand-in for HMS Network Kit's task executors.
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static volatile Executor defaultExecutor = Executors.newSingleThreadExecutor();
}
