// Stand-in for AGConnect core's cipher parameters.
package com.bytedance.sdk.commonsdk.biz.proguard.security;

public final class CipherParams {
    public CipherParams(String rx, String ry, String rz, String salt, int iterationCount, String algorithm) {
    }
}
