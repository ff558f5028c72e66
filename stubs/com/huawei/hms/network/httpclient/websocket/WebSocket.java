// Stand-in for HMS Network Kit's websocket: hands each call on to an OkHttp websocket.
package com.huawei.hms.network.httpclient.websocket;

import com.huawei.hms.network.base.common.trans.ByteString;

public class WebSocket {
    private final okhttp3.WebSocket delegate;

    public WebSocket(okhttp3.WebSocket delegate) {
        this.delegate = delegate;
    }

    public boolean send(String text) {
        return delegate.send(text);
    }

    public boolean send(ByteString bytes) {
        return delegate.send(okio.ByteString.of(bytes.toByteArray()));
    }

    public boolean close(int code, String reason) {
        return delegate.close(code, reason);
    }

    public void cancel() {
        delegate.cancel();
    }
}
