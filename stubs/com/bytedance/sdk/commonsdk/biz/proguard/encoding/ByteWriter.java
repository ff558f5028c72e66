// Stand-in for the packet SDK's growable byte buffer: ints as 4 big-endian bytes.
package com.bytedance.sdk.commonsdk.biz.proguard.encoding;

import java.util.Arrays;

public final class ByteWriter {
    public byte[] buffer;
    public int position;

    public ByteWriter(int initialCapacity) {
        buffer = new byte[Math.max(1, initialCapacity)];
    }

    public void ensureCapacity(int capacity) {
        if (capacity > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    public void writeInt(int value) {
        ensureCapacity(position + 4);
        buffer[position++] = (byte) (value >>> 24);
        buffer[position++] = (byte) (value >>> 16);
        buffer[position++] = (byte) (value >>> 8);
        buffer[position++] = (byte) value;
    }

    public void writeBytes(byte[] bytes) {
        ensureCapacity(position + bytes.length);
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }
}
