// Stand-in for HMS Network Kit's feature check: features up to the kit's level are supported.
package com.bytedance.sdk.commonsdk.biz.proguard.feature;

public final class FeatureChecker {
    public static volatile int supportedLevel = 4;

    public static boolean isSupported(int feature) {
        return feature <= supportedLevel;
    }
}
