/*
 * Empty interface that declares no members and carries no behaviour.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

public interface Placeholder {}
