package com.bytedance.sdk.commonsdk.biz.proguard.asr;

/**
 * Language may be null, as in the type 3 no-sound result.
 */
public final class RecognizeParams {
    public final String language;
    public final boolean punctuation;
    public final int type;

    public RecognizeParams(int type, String str, boolean punc) {
        this.language = str;
        this.type = type;
        this.punctuation = punc;
    }
}
