/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

public interface Marker {}
