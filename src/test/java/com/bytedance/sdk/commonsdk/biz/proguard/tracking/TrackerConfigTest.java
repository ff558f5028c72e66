/*
 * Checks that TrackerConfig's database name is the app id joined by @ to a fixed file name, with
 * the second constructor argument playing no part in it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerConfigTest {
    @Test
    public void dbNameIsBuiltFromTheAppId() {
        assertEquals("10001@bd_tea_agent.db", new TrackerConfig("10001", "store").getDbName());
    }
}
