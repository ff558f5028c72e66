/*
 * Pairs a fixed key and creation timestamp with a mutable counters map that starts empty for
 * callers to fill.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.HashMap;

public final class ModelEntry {
    public final String key;
    public final HashMap counters;
    public final long timestamp;

    public ModelEntry(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
        this.counters = new HashMap<>();
    }
}
