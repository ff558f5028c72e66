// Stand-in for the task library's task type.
package com.bytedance.sdk.commonsdk.biz.proguard.task;

public abstract class Task<TResult> {
}
