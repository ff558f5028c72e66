// Stand-in for HMS ML Kit's cloud speech result: the recognized text and whether it is final.
package com.huawei.hms.mlsdk.asr.engine.cloud.vo;

public class c {
    private final String text;
    private final boolean isFinal;

    public c(String text, boolean isFinal) {
        this.text = text;
        this.isFinal = isFinal;
    }

    public boolean a() {
        return isFinal;
    }

    public String c() {
        return text;
    }
}
