// Stand-in for HMS Network Kit's network timeout exception.
package com.huawei.hms.network.exception;

public class NetworkTimeoutException extends NetworkException {
    public NetworkTimeoutException(String message) {
        super(message);
    }
}
