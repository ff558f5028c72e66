/*
 * Resolves instances from the global Koin container for Java callers, either at once through get
 * or on first read through the Lazy from injectLazy. The Koin application must be started before
 * get runs, while injectLazy does no lookup until its value is read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lk

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object KoinServiceLocator {
    /**
     * JvmOverloads lets Java callers pass only the class, or the class and a qualifier, with the
     * omitted arguments defaulting to null.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: org.koin.core.qualifier.Qualifier? = null,
        parameters: (() -> org.koin.core.parameter.DefinitionParameters)? = null
    ): T {
        val kClass = clazz.kotlin
        // error() throws IllegalStateException, so calling get before Koin starts fails here
        // instead of returning null.
        val koin = org.koin.core.context.GlobalContext.getOrNull()
            ?: error("KoinApplication has not been started")
        // A null result triggers a second lookup against the current global application
        return (koin.getOrNull(kClass, qualifier, parameters)
            ?: (org.koin.core.context.GlobalContext.getOrNull()
                ?: error("KoinApplication has not been started")).get(kClass, qualifier, parameters))
    }

    /**
     * 惰性注入
     */
    @JvmStatic
    fun <T : Any> injectLazy(
        clazz: Class<T>,
    ): Lazy<T> {
        // SYNCHRONIZED means concurrent first reads run the initializer once; qualifier and
        // parameters are always null, so only the unqualified definition for clazz is resolved.
        return lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { org.koin.java.KoinJavaComponent.get(clazz, null, null) }
        )
    }
}
