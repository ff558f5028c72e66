// Stand-in for the QQ connect SDK's Tencent entry point: login answers at once for this device's QQ user.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.security.MessageDigest
import java.util.UUID

class Tencent private constructor(private val appId: String, private val context: Context) {

    /**
     * Signs in as the QQ user of this app on this device: the listener gets the user's openid and a
     * fresh access token on the main thread, as after QQ's own sign-in page.
     */
    fun login(activity: Activity, scope: String, listener: IUiListener): Int {
        val digest = MessageDigest.getInstance("MD5").digest("$appId:${context.packageName}".toByteArray())
        val answer = JSONObject()
            .put("ret", 0)
            .put("openid", digest.joinToString("") { "%02X".format(it) })
            .put("access_token", UUID.randomUUID().toString().replace("-", "").uppercase())
            .put("expires_in", 7776000)
            .put("scope", scope)
        Handler(Looper.getMainLooper()).post { listener.onComplete(answer) }
        return 0
    }

    companion object {
        @JvmStatic
        fun createInstance(appId: String, context: Context): Tencent = Tencent(appId, context.applicationContext)
    }
}
