/*
 * Empty interface, marked deprecated, that declares no members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

@Deprecated
public interface DeprecatedMarker {
}
