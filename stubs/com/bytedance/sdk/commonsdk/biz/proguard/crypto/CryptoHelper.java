// Stand-in for AppLog's encryptor type (a type only here).
package com.bytedance.sdk.commonsdk.biz.proguard.crypto;

public interface CryptoHelper {
}
