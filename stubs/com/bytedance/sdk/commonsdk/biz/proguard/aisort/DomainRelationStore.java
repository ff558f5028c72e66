// Stand-in for HMS Network Kit's domain-relation data: entries, request records and counters.
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.ArrayList;
import java.util.List;

public final class DomainRelationStore {
    public final List<ModelEntry> entries = new ArrayList<>();
    public final List<ModelEntry> pending = new ArrayList<>();
    public List<RequestRecord> records = new ArrayList<>();
    public long timeout = 600000L;
    public int requestCount;
    public int successCount;

    public void removeEntry(ModelEntry entry) {
        pending.add(entry);
    }
}
