/*
 * Checks a configured integer against the range and fallback that FileRequestConfig registers for
 * a key. The value is returned when it lies inside the range, with each bound inclusive or
 * exclusive as requested. Otherwise the method logs a warning that shows the range and returns the
 * fallback. A key with no ranges yields 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.filerequest;

import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.fileconfig.FileRequestConfig;
import com.huawei.hms.framework.common.Logger;

import java.util.HashMap;
import java.util.Iterator;

public final class FileRequestUtils {
    public static final int DEFAULT_VALUE = 0;

    public static int checkRange(String key, int value, boolean lowerInclusive, boolean upperInclusive) {
        HashMap<Pair<Integer, Integer>, Integer> map = FileRequestConfig.RANGE_CHECKS.get(key);
        // With no configuration for the key, 0 is returned without logging.
        if (map == null || map.isEmpty()) {
            return 0;
        }
        // the last registered range and its fallback value are used
        Pair<Integer, Integer> pair = null;
        // The keySet and values of a single HashMap iterate in the same order, so the last pair
        // and the last fallback come from the same entry.
        Iterator<Pair<Integer, Integer>> it = map.keySet().iterator();
        while (it.hasNext()) {
            pair = it.next();
        }
        Iterator<Integer> it2 = map.values().iterator();
        int fallback = 0;
        while (it2.hasNext()) {
            fallback = it2.next().intValue();
        }
        int inRange = 1;
        // Reached only when the last key is a null pair.
        if (pair == null) {
            Logger.e("file_request-Utils", "getCheckRangeResult null rangePair for:".concat(key));
            return fallback;
        }
        String lowerText;
        String upperText;
        boolean aboveLower;
        boolean belowUpper;
        if (lowerInclusive) {
            aboveLower = value >= pair.first.intValue();
            lowerText = "[" + pair.first + ",";
        } else {
            aboveLower = value > pair.first.intValue();
            lowerText = "(" + pair.first + ",";
        }
        if (upperInclusive) {
            belowUpper = value <= pair.second.intValue();
            upperText = pair.second + "]";
        } else {
            belowUpper = value < pair.second.intValue();
            upperText = pair.second + ")";
        }
        // Example: range (0,10) with fallback 5, value 10, lowerInclusive true and upperInclusive
        // false. belowUpper is false, so "[0,10)" is logged and 5 is returned.
        if ((!aboveLower) || (!belowUpper)) {
            inRange = 0;
        }
        if (inRange != 0) {
            return value;
        }
        Logger.w("file_request-Utils", key + " range is " + lowerText + upperText, new Object[0]);
        return fallback;
    }
}
