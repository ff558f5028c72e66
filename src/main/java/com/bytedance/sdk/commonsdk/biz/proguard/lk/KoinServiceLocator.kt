package com.bytedance.sdk.commonsdk.biz.proguard.lk

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object KoinServiceLocator {
    /**
     * Throws IllegalStateException when no global KoinApplication is set; qualifier and parameters
     * default to null for Java callers.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: com.bytedance.sdk.commonsdk.biz.proguard.fk.a? = null,
        parameters: (() -> com.bytedance.sdk.commonsdk.biz.proguard.ek.a)? = null
    ): T {
        val kClass = clazz.kotlin
        val koinApplication = com.bytedance.sdk.commonsdk.biz.proguard.zj.a.a
            ?: error("KoinApplication has not been started")
        // A null result triggers a second lookup against the current global application
        return (koinApplication.a.c().c(parameters, kClass, qualifier)
            ?: (com.bytedance.sdk.commonsdk.biz.proguard.zj.a.a
                ?: error("KoinApplication has not been started")).a.c().c(parameters, kClass, qualifier)) as T
    }

    /**
     * 惰性注入
     */
    @JvmStatic
    fun <T : Any> injectLazy(
        clazz: Class<T>,
    ): Lazy<T> {
        // SYNCHRONIZED mode runs the initializer at most once, even when threads race on the first
        // read of value.
        return lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = org.koin.java.a(clazz, null, null)
        ) as Lazy<T>
    }
}
