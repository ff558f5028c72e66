/*
 * Keeps small values in the private preferences file "cache_store". Every call looks up that file
 * again, and writes are applied asynchronously.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Small values kept across launches in the app's cache preferences.
 */
object CacheStore {

    @JvmStatic
    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("cache_store", Context.MODE_PRIVATE)

    /**
     * Returns null when the key is missing. It throws ClassCastException when the key holds a
     * value of another type.
     */
    @JvmStatic
    fun read(context: Context, key: String): String? = preferences(context).getString(key, null)

    @JvmStatic
    fun getLong(context: Context, key: String, defaultValue: Long): Long = preferences(context).getLong(key, defaultValue)

    @JvmStatic
    fun putString(context: Context, key: String, value: String) = put(context, key, value)

    /**
     * Handles Int, String, Long, Boolean, Float and Set values, storing each Set element by its
     * toString(). Any other type throws before anything is written.
     */
    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = preferences(context).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> throw IllegalArgumentException("Unsupported type")
        }
        // apply() updates the in-memory copy at once and writes to disk in the background.
        editor.apply()
    }
}
