/*
 * Checks DataPacket serialization: the timestamp 0x0102030405060708 appears big-endian as bytes 1
 * to 8, and a payload changed after construction still serializes as 9, 8.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.codec;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class DataPacketTest {
    @Test
    public void packetHoldsMarkerTimestampAndPayload() {
        byte[] payload = {9, 8};
        DataPacket packet = new DataPacket(0x0102030405060708L, payload);
        payload[0] = 0;
        assertArrayEquals(new byte[] {
                0, 0, 0, 1, 0, 0, 0, 4, 'D', 'A', 'T', 'A',
                0, 0, 0, 2, 1, 2, 3, 4, 5, 6, 7, 8,
                0, 0, 0, 3, 0, 0, 0, 2, 9, 8}, packet.serialize());
    }
}
