// Stand-in for HMS ML Kit's cloud speech status: whether the server heard the speech end.
package com.huawei.hms.mlsdk.asr.engine.cloud.vo;

public class d {
    private boolean silenceDetected;

    public void a(boolean silenceDetected) {
        this.silenceDetected = silenceDetected;
    }

    public boolean a() {
        return silenceDetected;
    }
}
