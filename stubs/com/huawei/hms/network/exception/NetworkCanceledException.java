// Stand-in for HMS Network Kit's network canceled exception.
package com.huawei.hms.network.exception;

public class NetworkCanceledException extends NetworkException {
    public NetworkCanceledException(String message) {
        super(message);
    }
}
