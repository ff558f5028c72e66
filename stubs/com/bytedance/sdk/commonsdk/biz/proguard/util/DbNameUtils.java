// Stand-in for AppLog's database naming: the app id made safe for a file name.
package com.bytedance.sdk.commonsdk.biz.proguard.util;

public final class DbNameUtils {
    public static final DbNamer DEFAULT = appId -> appId.replaceAll("[^A-Za-z0-9_.-]", "_");

    public interface DbNamer {
        String name(String appId);
    }
}
