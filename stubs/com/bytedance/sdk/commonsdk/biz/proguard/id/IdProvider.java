// Stand-in for AppLog's id provider type (a type only here).
package com.bytedance.sdk.commonsdk.biz.proguard.id;

public interface IdProvider {
}
