/*
 * TransitionHelper's curve runs from 0 to 1 and is past 0.7 at the midpoint, and
 * VipServiceQaBinder follows the same curve. QueryLoggingCallback returns its input unchanged. The
 * static helpers read array elements, or a sum, as unsigned values.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transition

import com.bytedance.sdk.commonsdk.biz.proguard.q.QueryLoggingCallback
import com.bytedance.sdk.commonsdk.biz.proguard.vipqa.VipServiceQaBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The interpolators and unsigned helpers that stand for the constraint-layout and Kotlin library
 * lambdas merged into these classes.
 */
class MergedHelpersTest {

    @Test
    fun interpolatorsFollowTheirCurvesAndHelpersReadUnsigned() {
        val standard = TransitionHelper()
        assertEquals(listOf(0f, 1f), listOf(standard.getInterpolation(0f), standard.getInterpolation(1f)))
        // Being above 0.7 at half time means the curve rises fast early and eases toward the end.
        assertTrue(standard.getInterpolation(0.5f) > 0.7f)
        assertEquals(standard.getInterpolation(0.3f), VipServiceQaBinder().getInterpolation(0.3f), 0f)
        assertEquals(0.3f, QueryLoggingCallback().getInterpolation(0.3f), 1e-6f)

        // The second element, -1, read as an unsigned short is 65535.
        assertEquals(65535, TransitionHelper.applyToUShort(shortArrayOf(1, -1), 1) { (it as UShort).toInt() })
        // -1 read as an unsigned int is 4294967295, that is 2^32 - 1.
        assertEquals(4294967295L, QueryLoggingCallback.invokeAt(intArrayOf(-1), 0) { it.toLong() })
        // UInt.MAX_VALUE plus 2 wraps past 2^32 to 1.
        assertEquals(1u, VipServiceQaBinder.addToUInt(UInt.MAX_VALUE, 2))
    }
}
