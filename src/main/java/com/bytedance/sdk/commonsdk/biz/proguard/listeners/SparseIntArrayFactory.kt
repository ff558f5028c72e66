/*
 * Function0 that creates a fresh empty SparseIntArray on each call; INSTANCE shares one factory.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.util.SparseIntArray

class SparseIntArrayFactory : Function0<SparseIntArray> {
    override fun invoke(): SparseIntArray = SparseIntArray()

    companion object {
        val INSTANCE = SparseIntArrayFactory()
    }
}
