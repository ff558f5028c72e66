// Stand-in for the speech SDK's voice-wave type that the capture screen holds.
package com.bytedance.sdk.commonsdk.biz.proguard.voicewave;

public interface WaveSource {
}
