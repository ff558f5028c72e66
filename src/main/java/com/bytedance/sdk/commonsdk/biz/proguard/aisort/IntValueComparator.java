/*
 * A comparator for String-keyed map entries that sorts them by their Integer values.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.Comparator;
import java.util.Map;

// orders entries by descending value
public final class IntValueComparator implements Comparator<Map.Entry<String, Integer>> {
    @Override
    public int compare(final Map.Entry<String, Integer> e1, final Map.Entry<String, Integer> e2) {
        // e2 minus e1 is negative when e1 holds the larger value, which puts e1 first. A null
        // value throws on unboxing.
        return e2.getValue() - e1.getValue();
    }
}
