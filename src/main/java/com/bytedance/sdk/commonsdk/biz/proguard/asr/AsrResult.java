package com.bytedance.sdk.commonsdk.biz.proguard.asr;

/**
 * Text may be null, as in the type 3 no-sound result.
 */
public final class AsrResult {
    public final String text;
    public final boolean isFinal;
    public final int type;

    public AsrResult(int type, String text, boolean isFinal) {
        this.text = text;
        this.type = type;
        this.isFinal = isFinal;
    }
}
