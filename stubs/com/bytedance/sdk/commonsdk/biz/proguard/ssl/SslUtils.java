// Stand-in for the speech SDK's TLS helpers: the host check is OkHttp's.
package com.bytedance.sdk.commonsdk.biz.proguard.ssl;

import javax.net.ssl.HostnameVerifier;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class SslUtils {
    public static final HostnameVerifier hostnameVerifier = OkHostnameVerifier.INSTANCE;
}
