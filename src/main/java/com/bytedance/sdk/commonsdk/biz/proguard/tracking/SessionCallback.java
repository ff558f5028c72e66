/*
 * Single callback receiving a numeric session id together with a non-null string named
 * lastSessionId.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import androidx.annotation.NonNull;

public interface SessionCallback {
    void onSession(long sessionId, @NonNull String lastSessionId);
}
