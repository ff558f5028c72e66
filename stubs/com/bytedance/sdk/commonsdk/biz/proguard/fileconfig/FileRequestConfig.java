// Stand-in for HMS Network Kit's file-request config: the allowed range and fallback of each setting.
package com.bytedance.sdk.commonsdk.biz.proguard.fileconfig;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FileRequestConfig {
    public static final Map<String, HashMap<Pair<Integer, Integer>, Integer>> RANGE_CHECKS = new ConcurrentHashMap<>();
}
