// Stand-in for the ByteDance DJX settings manager: with no settings server to reach, no update ever arrives.
package com.bytedance.sdk.djx.setting

import android.content.Context
import org.json.JSONObject

interface OnSettingsUpdateListener {
    fun onSettingsUpdate(success: Boolean, data: JSONObject?)
}

class SettingsManager private constructor() {

    fun registerListener(listener: OnSettingsUpdateListener) {
    }

    companion object {
        private val instances = HashMap<String, SettingsManager>()

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?, key: String): SettingsManager = instances.getOrPut(key) { SettingsManager() }
    }
}
