/*
 * Captures the host part of a request's URL together with the time the wrapper was built.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.network.httpclient.Request;

import java.net.MalformedURLException;
import java.net.URL;

public final class WrappedRequest {
    public final String host;
    /**
     * Set when the wrapper is constructed, before the host is parsed.
     */
    public final long createdAt = System.currentTimeMillis();

    public WrappedRequest(final Request request) {
        String url;
        try {
            url = new URL(request.getUrl()).getHost();
        } catch (MalformedURLException e) {
            Logger.v("WrappedRequest", "get host fail :" + e);
            // A URL that fails to parse still yields a wrapper, with the fixed host "error_url",
            // so the exception never reaches the caller.
            url = "error_url";
        }
        this.host = url;
    }
}
