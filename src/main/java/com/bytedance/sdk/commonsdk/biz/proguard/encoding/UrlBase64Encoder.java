/*
 * Holds one shared URL-safe Base64 encoder that omits trailing '=' padding, built only after
 * SdkInit.ensureInitialized() has run in the static initializer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoding;

import com.bytedance.sdk.commonsdk.biz.proguard.bootstrap.SdkInit;

import java.util.Base64;

/**
 * URL-safe Base64 encoder without padding.
 */
public final class UrlBase64Encoder {
    public static final Base64.Encoder urlEncoder;
    static {
        SdkInit.ensureInitialized();
        urlEncoder = Base64.getUrlEncoder()
                .withoutPadding();
    }


}
