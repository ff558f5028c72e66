/*
 * Memoizes each KClass's JVM class name, as Class.getName gives it, in a thread-safe map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.classname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

internal val fullNameCache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getFullName(): String =
    fullNameCache[this] ?: java.name.also { fullNameCache[this] = it }
