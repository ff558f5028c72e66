// Stand-in for AppLog's tracker callback type (a type only here).
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

public interface TrackerCallback {
}
