// Stand-in for Huawei's build extras: this device's UDID, made once per process.
package com.huawei.android.os;

import java.security.SecureRandom;

public final class BuildEx {
    private static String udid;

    public static synchronized String getUDID() {
        if (udid == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02X", b));
            }
            udid = hex.toString();
        }
        return udid;
    }
}
