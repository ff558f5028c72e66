// Stand-in for the speech SDK's recognizer controller: the task it drives, and the bridge its socket reports to.
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import com.bytedance.sdk.commonsdk.biz.proguard.asr2.SocketEventListener;

public final class AsrController {
    public final AsrTask task;

    public AsrController(AsrTask task) {
        this.task = task;
    }

    public static final class Bridge implements SocketEventListener {
        public final AsrController controller;
        public final long startTime;

        public Bridge(AsrController controller) {
            this.controller = controller;
            this.startTime = System.currentTimeMillis();
        }
    }
}
