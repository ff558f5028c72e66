/*
 * Holds speech-recognition settings as boxed fields, so any unset value stays null, plus one
 * static table, shared by all instances, that maps locale tags to shorter language codes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import java.util.HashMap;

public final class AsrConfig {
    // Maps locale tags to the language codes used by the engine
    public static final HashMap<String, String> LANGUAGE_MAP = new HashMap<>();
    public Integer sampleRate;
    public String language;
    public Integer timeoutMs;
    public Integer bitWidth;
    public Integer channelCount;
    public Integer bufferSize;
    public Integer speechTimeoutMs;
    public Integer maxResults;
    public Boolean punctuationEnabled;
    public String engineType;
    public Integer vadEndMuteDuration;
    public String scene;

    static {
        // Most tags collapse to a bare code (fr-FR to fr), but en-US keeps its region, and zh is
        // listed both with and without a region so either tag resolves.
        LANGUAGE_MAP.put("zh-CN", "zh");
        LANGUAGE_MAP.put("zh", "zh");
        LANGUAGE_MAP.put("en-US", "en-US");
        LANGUAGE_MAP.put("fr-FR", "fr");
        LANGUAGE_MAP.put("es-ES", "es");
        LANGUAGE_MAP.put("de-DE", "de");
        LANGUAGE_MAP.put("ru-RU", "ru");
        LANGUAGE_MAP.put("it-IT", "it");
        LANGUAGE_MAP.put("th-TH", "th");
        LANGUAGE_MAP.put("ms-MY", "ms");
        LANGUAGE_MAP.put("tr-TR", "tr");
        LANGUAGE_MAP.put("fil-PH", "fil");
    }

    /**
     * Reads timeoutMs, not a separate field, and fills it lazily: when null it is set to 3000 and
     * kept, so later calls and direct reads of timeoutMs also see 3000.
     */
    public int getVadStartMuteDuration() {
        if (this.timeoutMs == null) {
            this.timeoutMs = 3000;
        }
        return this.timeoutMs.intValue();
    }

}
