// Stand-in for the ByteDance common SDK's AppLog device-id helper.
package com.bytedance.sdk.commonsdk.api.utils;

public final class AppLogDidUtils {
    public interface Callback {
        void onDidResult(boolean containsNewDid);
    }
}
