/*
 * Joins a prefix and a value by plain concatenation, with no separator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.text

object StringFormatter {
    @JvmStatic
    fun format(prefix: String, value: String): String = prefix + value
}
