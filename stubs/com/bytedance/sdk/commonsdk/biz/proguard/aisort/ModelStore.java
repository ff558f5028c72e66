// Stand-in for HMS Network Kit's model store: sums the counters of the entries it is given.
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ModelStore {
    public final Map<String, Map<Object, Integer>> model = new HashMap<>();

    public synchronized void update(Collection<ModelEntry> entries) {
        for (ModelEntry entry : entries) {
            Map<Object, Integer> counters = model.computeIfAbsent(entry.key, k -> new HashMap<>());
            for (Object key : entry.counters.keySet()) {
                counters.merge(key, ((Number) entry.counters.get(key)).intValue(), Integer::sum);
            }
        }
    }
}
