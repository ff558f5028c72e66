@file:JvmName("UShortArrays")

package com.bytedance.sdk.commonsdk.biz.proguard.transition

/**
 * The element at [index] of [array] read as an unsigned short, boxed for Java callers.
 */
@OptIn(ExperimentalUnsignedTypes::class)
fun ushortAt(array: ShortArray, index: Int): Any = array.asUShortArray()[index]
