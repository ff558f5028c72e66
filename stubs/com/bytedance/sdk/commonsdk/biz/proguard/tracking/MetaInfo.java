// Stand-in for AppLog's meta info type (a type only here).
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

public class MetaInfo {
}
