// Stand-in for HMS Network Kit's network internal exception.
package com.huawei.hms.network.exception;

public class NetworkInternalException extends NetworkException {
    public NetworkInternalException(String message) {
        super(message);
    }
}
