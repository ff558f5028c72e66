// Stand-in for the DJX SDK's request-log callback.
package com.bytedance.sdk.djx.net;

public interface ISendRequestLogCallback {
    void sendRequestLog(String relativePath, long duration, boolean result, String method);
}
