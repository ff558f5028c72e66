// Stand-in for AGConnect core's string-reader interface.
package com.bytedance.sdk.commonsdk.biz.proguard.crypto;

public interface StringReader {
    String getString(String key, String defaultValue);
}
