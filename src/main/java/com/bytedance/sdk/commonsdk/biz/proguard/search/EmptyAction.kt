/*
 * A single shared object usable anywhere a () -> Unit is expected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

/**
 * 无实际功能
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
