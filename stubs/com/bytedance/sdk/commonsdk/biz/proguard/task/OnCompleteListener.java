// Stand-in for the task library's completion listener.
package com.bytedance.sdk.commonsdk.biz.proguard.task;

public interface OnCompleteListener {
    void onComplete();
}
