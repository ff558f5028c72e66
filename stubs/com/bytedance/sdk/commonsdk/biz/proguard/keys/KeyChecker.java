// Stand-in for the umid store's list of keys the host has blocked.
package com.bytedance.sdk.commonsdk.biz.proguard.keys;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class KeyChecker {
    public static final Set<String> blocked = new CopyOnWriteArraySet<>();

    public static boolean isBlocked(String key) {
        return blocked.contains(key);
    }
}
