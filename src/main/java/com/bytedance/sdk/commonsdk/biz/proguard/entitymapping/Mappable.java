/*
 * Declares an empty interface with no members or methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.entitymapping;

public interface Mappable {
}
