/*
 * Lets a property read and write one shared-preference entry through CacheStore, caching the value
 * in the delegate after the first read or any write; the Application that CacheStore needs is
 * fetched lazily through ApplicationProvider.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by the app's shared preferences; the key defaults to the property name.
 */
class PreferenceDelegate<T : Any>(private val defaultValue: T, private val key: String? = null) :
    ReadWriteProperty<Any, T> {

    /**
     * Passing ApplicationProvider to lazy means constructing the delegate does no Koin lookup.
     */
    private val applicationLazy = lazy(ApplicationProvider)
    private val application: Application by applicationLazy

    private var cachedValue: T? = null
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Once cached, reads skip storage, so changes written outside this delegate are not seen.
        if (cachedValue == null) {
            val realKey = key ?: property.name
            // The branch is chosen by the default's runtime type: default 0 uses getInt and
            // default false uses getBoolean, while a Set default is converted to strings for
            // getStringSet.
            cachedValue = when (defaultValue) {
                is Int -> CacheStore.preferences(application)
                    .getInt(realKey, defaultValue) as T

                is String -> CacheStore.preferences(application)
                    .getString(realKey, defaultValue) as T

                is Long -> CacheStore.getLong(application, realKey, defaultValue)
                        as T

                is Boolean -> CacheStore.preferences(application)
                    .getBoolean(realKey, defaultValue) as T

                is Float -> CacheStore.preferences(application)
                    .getFloat(realKey, defaultValue) as T

                is Set<*> -> CacheStore.preferences(application)
                    .getStringSet(realKey, defaultValue.map { it.toString() }.toSet()) as T

                else -> throw IllegalStateException(
                    "Unsupported type"
                )
            }
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val realKey = key ?: property.name
        when (value) {
            is Int, is String, is Long, is Boolean, is Float, is Set<*> -> {
                CacheStore.put(application, realKey, value)
            }

            else -> throw IllegalStateException(
                "Unsupported type"
            )
        }
        // Cached only after CacheStore.put returns, so a throwing write keeps the old value.
        cachedValue = value
    }
}
