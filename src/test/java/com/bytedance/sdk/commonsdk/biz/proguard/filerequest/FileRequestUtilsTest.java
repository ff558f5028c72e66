/*
 * Checks FileRequestUtils.checkRange against a range registered for threadNum: values accepted by
 * the range pass through, and other values give the range's fallback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.filerequest;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.fileconfig.FileRequestConfig;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileRequestUtilsTest {
    @Test
    public void valueOutsideTheRangeGivesTheFallback() {
        HashMap<Pair<Integer, Integer>, Integer> range = new HashMap<>();
        range.put(new Pair<>(1, 10), 4);
        FileRequestConfig.RANGE_CHECKS.put("threadNum", range);
        // Range 1..10 with fallback 4: the third argument makes the low end inclusive and the
        // fourth makes the high end inclusive. So 10 passes only when the fourth is true, 1 fails
        // when the third is false, 11 is out, and an unregistered key gives 0.
        assertEquals(7, FileRequestUtils.checkRange("threadNum", 7, false, false));
        assertEquals(10, FileRequestUtils.checkRange("threadNum", 10, true, true));
        assertEquals(4, FileRequestUtils.checkRange("threadNum", 10, true, false));
        assertEquals(4, FileRequestUtils.checkRange("threadNum", 1, false, true));
        assertEquals(4, FileRequestUtils.checkRange("threadNum", 11, true, true));
        assertEquals(0, FileRequestUtils.checkRange("unknown", 5, true, true));
    }
}
