/*
 * Encodes a timestamp and a payload as three numbered fields: a text marker, the timestamp as
 * eight big-endian bytes, and the length-prefixed payload. The constructor copies the payload, and
 * serialize builds a new array on each call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.codec;

import com.bytedance.sdk.commonsdk.biz.proguard.encoding.ByteWriter;

import java.nio.charset.StandardCharsets;

public final class DataPacket
{
    public final long timestamp;
    public final byte[] payload;

    public DataPacket(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        // Copying means later changes to the caller's array do not alter the packet; a null array
        // stays null.
        this.payload = data == null ? null : data.clone();
    }

    /**
     * Writes field 1 ("DATA" marker), field 2 (timestamp) and field 3 (payload) into a byte array.
     */
    public final byte[] serialize() {
        ByteWriter writer = new ByteWriter(1);
        writer.writeInt(1);
        byte[] idBytes = "DATA".getBytes(StandardCharsets.UTF_8);
        writer.writeInt(idBytes.length);
        writer.writeBytes(idBytes);
        writer.writeInt(2);
        // Room for the eight timestamp bytes must exist before they are written straight into the
        // array, which is read only after this call.
        writer.ensureCapacity(writer.position + 8);
        byte[] buffer = writer.buffer;
        // Timestamp as 8 big-endian bytes
        int pos = writer.position;
        // For timestamp 0x0102030405060708 the bytes written are 01 02 03 04 05 06 07 08; for -1
        // all eight are 0xFF.
        buffer[pos++] = (byte) (timestamp >>> 56);
        buffer[pos++] = (byte) (timestamp >> 48);
        buffer[pos++] = (byte) (timestamp >> 40);
        buffer[pos++] = (byte) (timestamp >> 32);
        buffer[pos++] = (byte) (timestamp >> 24);
        buffer[pos++] = (byte) (timestamp >> 16);
        buffer[pos++] = (byte) (timestamp >> 8);
        buffer[pos++] = (byte) timestamp;
        writer.position = pos;
        writer.writeInt(3);
        writer.writeInt(payload.length);
        writer.writeBytes(payload);
        // The backing array may be longer than what was written, so only the first position bytes
        // are copied out.
        byte[] sweetList = new byte[writer.position];
        System.arraycopy(writer.buffer, 0, sweetList, 0, writer.position);
        return sweetList;
    }
}
