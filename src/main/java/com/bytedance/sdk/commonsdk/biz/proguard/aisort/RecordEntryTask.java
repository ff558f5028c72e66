/*
 * A Runnable that appends a new RequestRecord for the entry's key, stamped with the time it runs,
 * to the store's records list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.Map;

public final class RecordEntryTask implements Runnable {
    public final DomainRelationStore store;
    public final Map.Entry entry;

    public RecordEntryTask(final DomainRelationStore store, final Map.Entry entry) {
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // The key is cast to String, so a non-String key throws ClassCastException here.
        this.store.records.add(new RequestRecord((String) this.entry.getKey(), System.currentTimeMillis()));
    }
}
