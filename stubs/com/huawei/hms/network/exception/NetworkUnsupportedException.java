// Stand-in for HMS Network Kit's network unsupported exception.
package com.huawei.hms.network.exception;

public class NetworkUnsupportedException extends NetworkException {
    public NetworkUnsupportedException(String message) {
        super(message);
    }
}
