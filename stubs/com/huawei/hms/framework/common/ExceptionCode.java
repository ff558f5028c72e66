// Stand-in for HMS framework's mapping of an exception to a network error code.
package com.huawei.hms.framework.common;

import java.io.InterruptedIOException;

public final class ExceptionCode {
    public static int getErrorCodeFromException(Exception e) {
        if (e == null) {
            return 0;
        }
        return e instanceof InterruptedIOException ? 10000101 : 10000000;
    }
}
