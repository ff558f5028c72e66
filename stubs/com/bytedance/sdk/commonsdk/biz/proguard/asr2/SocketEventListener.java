// Stand-in for the speech SDK's socket listener type.
package com.bytedance.sdk.commonsdk.biz.proguard.asr2;

public interface SocketEventListener {
}
