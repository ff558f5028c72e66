/*
 * Lifecycle hooks for a prediction component: start and stop, feed it wrapped requests and request
 * contexts, and flush.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import com.huawei.hms.network.inner.api.RequestContext;

public interface PredictionCallback {
    void start();
    void addRequest(WrappedRequest wrappedRequest);
    void addContext(RequestContext requestContext);
    void flush();
    void stop();
}
