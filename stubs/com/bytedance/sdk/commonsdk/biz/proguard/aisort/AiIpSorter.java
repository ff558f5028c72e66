// Stand-in for HMS Network Kit's AI IP sorter: orders addresses by their recorded results.
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AiIpSorter {
    private final AiSortStore store;

    public AiIpSorter(AiSortStore store) {
        this.store = store;
    }

    public List<String> sort(List<String> addresses) {
        List<Map.Entry<String, Integer>> scored = new ArrayList<>();
        for (String address : addresses) {
            scored.add(new AbstractMap.SimpleEntry<>(address, store.scores.getOrDefault(address, 0)));
        }
        scored.sort(new IntValueComparator());
        List<String> sorted = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : scored) {
            sorted.add(entry.getKey());
        }
        return sorted;
    }
}
