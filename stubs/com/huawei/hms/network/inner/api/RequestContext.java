// Stand-in for HMS Network Kit's per-request context (a type only here).
package com.huawei.hms.network.inner.api;

public abstract class RequestContext {
}
