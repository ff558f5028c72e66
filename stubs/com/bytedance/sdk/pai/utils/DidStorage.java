// Stand-in for the PAI SDK's device-id store.
package com.bytedance.sdk.pai.utils;

public final class DidStorage {
    private static volatile String did = "";

    public static void saveDid(String value) {
        did = value == null ? "" : value;
    }

    public static String getDid() {
        return did;
    }
}
