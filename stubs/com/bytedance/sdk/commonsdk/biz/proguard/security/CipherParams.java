// Stand-in for AGConnect core's cipher parameters.
package com.bytedance.sdk.commonsdk.biz.proguard.security;

public final class CipherParams {
    public final String rx;
    public final String ry;
    public final String rz;
    public final String salt;
    public final int iterationCount;
    public final String algorithm;

    public CipherParams(String rx, String ry, String rz, String salt, int iterationCount, String algorithm) {
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        this.salt = salt;
        this.iterationCount = iterationCount;
        this.algorithm = algorithm;
    }
}
