// Stand-in for HMS Network Kit's immutable byte string (a binary websocket message).
package com.huawei.hms.network.base.common.trans;

public final class ByteString {
    private final byte[] data;

    private ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString of(byte[] data) {
        return new ByteString(data.clone());
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
