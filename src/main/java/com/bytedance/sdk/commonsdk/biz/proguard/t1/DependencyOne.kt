/*
 * An empty class, with no members and no behaviour.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.t1

class DependencyOne
