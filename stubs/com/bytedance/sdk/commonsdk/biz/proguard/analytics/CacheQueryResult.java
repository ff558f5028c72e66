// Stand-in for the HiAnalytics SDK's cache query result.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class CacheQueryResult {
    public final Snapshot snapshot;

    public CacheQueryResult(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static final class Snapshot {
        public final String value;
        public final Boolean flag;

        public Snapshot(String value, Boolean flag) {
            this.value = value;
            this.flag = flag;
        }
    }
}
