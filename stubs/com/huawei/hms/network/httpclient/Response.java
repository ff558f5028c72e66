// Stand-in for HMS Network Kit's response: the status code of the answer it wraps.
package com.huawei.hms.network.httpclient;

public class Response {
    public final int code;

    Response(okhttp3.Response response) {
        this.code = response.code();
    }
}
