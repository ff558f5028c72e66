// Stand-in for HMS Network Kit's HTTP client: built on OkHttp, its websockets are OkHttp's.
package com.huawei.hms.network.httpclient;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.exception.NetworkException;
import com.huawei.hms.network.exception.NetworkTimeoutException;
import com.huawei.hms.network.httpclient.websocket.WebSocket;
import com.huawei.hms.network.httpclient.websocket.WebSocketListener;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okio.ByteString;

public class HttpClient {
    private final OkHttpClient client;

    HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Request.Builder newRequest() {
        return new Request.Builder();
    }

    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        Adapter adapter = new Adapter(listener);
        return adapter.wrap(client.newWebSocket(builder.build(), adapter));
    }

    private static final class Adapter extends okhttp3.WebSocketListener {
        private final WebSocketListener listener;
        private volatile WebSocket socket;

        Adapter(WebSocketListener listener) {
            this.listener = listener;
        }

        private WebSocket wrap(okhttp3.WebSocket webSocket) {
            if (socket == null) {
                socket = new WebSocket(webSocket);
            }
            return socket;
        }

        @Override
        public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
            listener.onOpen(wrap(webSocket), new Response(response));
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, String text) {
            listener.onMessage(wrap(webSocket), text);
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, ByteString bytes) {
            listener.onMessage(wrap(webSocket), bytes.toByteArray());
        }

        @Override
        public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
            listener.onClosing(wrap(webSocket), code, reason);
        }

        @Override
        public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
            listener.onClosed(wrap(webSocket), code, reason);
        }

        @Override
        public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
            Throwable error = t;
            if (t instanceof IOException && !(t instanceof NetworkException)) {
                error = t instanceof InterruptedIOException
                        ? new NetworkTimeoutException(t.getMessage()) : new NetworkException(t.getMessage());
                error.initCause(t);
            }
            listener.onFailure(wrap(webSocket), error, response == null ? null : new Response(response));
        }
    }

    public static class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            builder.sslSocketFactory(factory, trustManager);
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            builder.hostnameVerifier(verifier);
            return this;
        }

        public Builder connectTimeout(int millis) {
            builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder callTimeout(int millis) {
            builder.callTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder readTimeout(int millis) {
            builder.readTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.connectionPool(NetworkKit.getInstance().connectionPool).build());
        }
    }
}
