/*
 * Checks that the shared encoder uses the URL-safe alphabet without padding, so 0xFB 0xFF encodes
 * as -_8 rather than the standard +/8=. It also checks that SDK start-up has run and that record
 * counters default to -1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.commonsdk.biz.proguard.bootstrap.SdkInit;
import com.kwad.sdk.utils.operation.KvOperationRecord;

import org.junit.Test;

public class UrlBase64EncoderTest {
    @Test
    public void encoderIsUrlSafeWithoutPaddingAfterStartUp() {
        assertEquals("-_8", UrlBase64Encoder.urlEncoder.encodeToString(new byte[] {(byte) 0xfb, (byte) 0xff}));
        assertTrue(SdkInit.initialized);
        assertEquals("KvOperationRecord{putCount=-1, getFailedCount=-1, getSuccessCount=-1}", new KvOperationRecord().toString());
    }
}
