// Stand-in for HMS Network Kit's AI sort cache: the recorded connect results of each address.
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AiSortStore {
    public final Map<String, Integer> scores = new ConcurrentHashMap<>();

    public void record(String address, boolean connected) {
        scores.merge(address, connected ? 1 : -1, Integer::sum);
    }
}
