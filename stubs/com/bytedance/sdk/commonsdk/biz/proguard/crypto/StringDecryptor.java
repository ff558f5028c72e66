// Stand-in for AGConnect core's string-decryptor interface.
package com.bytedance.sdk.commonsdk.biz.proguard.crypto;

public interface StringDecryptor {
    String decryptString(String key, String defaultValue);
}
