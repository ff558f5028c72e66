// Stand-in for AGConnect core's instance settings (a type only here).
package com.bytedance.sdk.commonsdk.biz.proguard.registry;

public final class SdkSettings {
}
