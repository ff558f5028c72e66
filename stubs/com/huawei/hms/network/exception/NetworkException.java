// Stand-in for HMS Network Kit's base network exception.
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkException extends IOException {
    public NetworkException(String message) {
        super(message);
    }
}
