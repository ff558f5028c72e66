/*
 * Logs each SQL statement Room reports, maps interpolation input through the constraintlayout
 * linear easing curve, and ignores device-info callbacks, while the companion holds static helpers
 * for unsigned array access and inclusive range iteration.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q

import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.room.RoomDatabase
import com.anythink.core.api.DeviceInfoCallback
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger

/**
 * 记录 Room 执行的 SQL，同时充当插值器与空的设备信息回调
 */
class QueryLoggingCallback : Interpolator, RoomDatabase.QueryCallback, DeviceInfoCallback {
	override fun deviceInfo(info: String?) {
		// do nothing
	}

	override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
		// Bind arguments are appended after a tab only when the list is non-empty, so a query with
		// no arguments logs just "sqlQuery = SELECT ...".
		Logger.d("sqlQuery = $sqlQuery${if (bindArgs.isEmpty()) "" else "\tbindArgs = $bindArgs"}")
	}

	override fun getInterpolation(v: Float): Float {
		return Easing.getInterpolator("linear").get(v.toDouble()).toFloat()
	}

	companion object {
		@JvmStatic
		@OptIn(ExperimentalUnsignedTypes::class)
		fun invokeAt(array: IntArray, index: Int, function: (UInt) -> Any?): Any? {
			// The int's bits are read as unsigned, so -1 reaches the function as 4294967295, and
			// an out-of-range index throws.
			return function.invoke(array.asUIntArray()[index])
		}

		@JvmStatic
		fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
			return IntRange(start, endInclusive).iterator()
		}
	}
}
