// Stand-in for HMS Network Kit's entry: its connection pool is OkHttp's.
package com.huawei.hms.network;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public final class NetworkKit {
    private static final NetworkKit INSTANCE = new NetworkKit();

    public volatile ConnectionPool connectionPool = new ConnectionPool();

    public static NetworkKit getInstance() {
        return INSTANCE;
    }

    public void initConnectionPool(int maxIdleConnections, long keepAlive, TimeUnit unit) {
        connectionPool = new ConnectionPool(maxIdleConnections, keepAlive, unit);
    }

    public abstract static class Callback {
        public abstract void onResult(boolean status);
    }
}
