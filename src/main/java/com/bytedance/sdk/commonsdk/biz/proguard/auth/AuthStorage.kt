/*
 * Stores the signed-in user and its auth token as Moshi JSON in a private SharedPreferences file
 * named after the app's package, taking the Moshi instance from Koin on each call. The user is
 * read from disk once and then served from memory. saveUser and clearUser change three things
 * together: the memory copy, the preferences and the global user live data. Those three stay in
 * step only when changes go through these methods. The first-login flag is a separate one-shot
 * value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi

internal object AuthStorage {

    private const val KEY_USER = "sp_user"
    private const val KEY_AUTH_TOKEN_INFO = "sp_auth_token_info"
    private const val KEY_IS_FIRST_LOGIN = "sp_is_first_login"

    /**
     * Null both before the first load and when nothing is stored, so with no saved user each
     * getUser call reads the preferences again.
     */
    private var cachedUser: User? = null

    private fun Context.getPrefs(): SharedPreferences {
        return getSharedPreferences(packageName, Context.MODE_PRIVATE)
    }

    fun getUser(context: Context): User? {
        if (cachedUser == null) {
            val json = context.getPrefs().getString(KEY_USER, null)
            cachedUser = json?.let {
                org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter(User::class.java).fromJson(it)
            }
        }
        return cachedUser
    }

    fun getAuthTokenInfo(context: Context): AuthTokenInfo? {
        val json = context.getPrefs().getString(KEY_AUTH_TOKEN_INFO, null)
        return json?.let {
            org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                .adapter(AuthTokenInfo::class.java).fromJson(it)
        }
    }

    fun consumeFirstLogin(context: Application): Boolean {
        // A missing key defaults to true, so a fresh install counts as first login.
        val isFirstLogin = context.getPrefs().getBoolean(KEY_IS_FIRST_LOGIN, true)
        if (isFirstLogin) {
            context.getPrefs().edit().putBoolean(KEY_IS_FIRST_LOGIN, false).apply()
        }
        return isFirstLogin
    }

    fun saveUser(context: Context, user: User, authTokenInfo: AuthTokenInfo?) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        cachedUser = user
        val moshi = org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        val editor = context.getPrefs().edit()
        editor.putString(KEY_USER, moshi.adapter(User::class.java).toJson(user))
        // A null token leaves any stored token in place.
        authTokenInfo?.let {
            editor.putString(KEY_AUTH_TOKEN_INFO, moshi.adapter(AuthTokenInfo::class.java).toJson(it))
        }
        editor.commit()
    }

    /**
     * Signs the user out: the stored user and token are removed.
     */
    fun clearUser(context: Context) {
        cachedUser = null
        context.getPrefs().edit().remove(KEY_USER).remove(KEY_AUTH_TOKEN_INFO).commit()
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
    }
}
