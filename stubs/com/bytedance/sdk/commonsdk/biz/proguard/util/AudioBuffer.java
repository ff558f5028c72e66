// Stand-in for the speech SDK's audio queue: PCM chunks waiting to be handled, oldest first.
package com.bytedance.sdk.commonsdk.biz.proguard.util;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class AudioBuffer {
    public final Queue<byte[]> chunks = new ConcurrentLinkedQueue<>();

    public void write(byte[] data) {
        if (data != null && data.length > 0) {
            chunks.add(data);
        }
    }
}
