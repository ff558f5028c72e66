/*
 * One recorded request key with its creation time. succeeded starts false and is the only field
 * that can change afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

public final class RequestRecord {
    public final String key;
    public boolean succeeded;
    public final long timestamp;

    public RequestRecord(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
        this.succeeded = false;
    }
}
