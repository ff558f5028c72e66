// Stand-in for the capture screen's recognizer listener, which the engine's callbacks are cast to.
package com.huawei.hms.mlplugin.asr;

import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrEngine;
import com.bytedance.sdk.commonsdk.biz.proguard.asr.AsrError;

public class MLAsrCaptureActivity$a implements AsrEngine.ResultListener {
    public final MLAsrCaptureActivity this$0;
    public final AsrConfig val$a;

    public MLAsrCaptureActivity$a(MLAsrCaptureActivity activity, AsrConfig config) {
        this.this$0 = activity;
        this.val$a = config;
    }

    public void a(AsrError error, String message) {
        if (this$0.q != null) {
            this$0.q.setEllipsizeText(message != null ? message : error.toString());
        }
    }
}
