// Stand-in for HMS ML Kit's cloud speech audio settings, sent in the START command.
package com.huawei.hms.mlsdk.asr.engine.cloud.vo;

public class f {
    private String encoding;
    private String languageCode;
    private Integer sampleRate;
    private Integer bitDepth;
    private Boolean enablePunctuation;
    private Boolean enableWordTimeOffset;
    private Boolean enableSentenceTimeOffset;
    private Integer vadStartMuteDuration;
    private Integer vadEndMuteDuration;
    private String scene;
    private Boolean enableSilenceDetection;
    private Integer silenceDurationThreshold;

    public void a(String encoding) {
        this.encoding = encoding;
    }

    public void b(String languageCode) {
        this.languageCode = languageCode;
    }

    public void b(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void a(Integer bitDepth) {
        this.bitDepth = bitDepth;
    }

    public void a(Boolean enablePunctuation) {
        this.enablePunctuation = enablePunctuation;
    }

    public void c(Boolean enableSentenceTimeOffset) {
        this.enableSentenceTimeOffset = enableSentenceTimeOffset;
    }

    public void c(Integer silenceDurationThreshold) {
        this.silenceDurationThreshold = silenceDurationThreshold;
    }

    public void e(Integer vadStartMuteDuration) {
        this.vadStartMuteDuration = vadStartMuteDuration;
    }

    public void d(Integer vadEndMuteDuration) {
        this.vadEndMuteDuration = vadEndMuteDuration;
    }

    public void c(String scene) {
        this.scene = scene;
    }

    public String f() {
        return encoding;
    }

    public String g() {
        return languageCode;
    }

    public Integer h() {
        return sampleRate;
    }

    public Integer a() {
        return bitDepth;
    }

    public Boolean b() {
        return enablePunctuation;
    }

    public Boolean e() {
        return enableWordTimeOffset;
    }

    public Boolean c() {
        return enableSentenceTimeOffset;
    }

    public Integer l() {
        return vadStartMuteDuration;
    }

    public Integer k() {
        return vadEndMuteDuration;
    }

    public String i() {
        return scene;
    }

    public Boolean d() {
        return enableSilenceDetection;
    }

    public Integer j() {
        return silenceDurationThreshold;
    }
}
