package com.welsalia.common.util

import android.graphics.Color
import com.welsalia.common.AdManager

/**
 * Switches that follow the app's state on the backend: while the app is audited no ad shows.
 */
object ConnectionUtils {

    private fun appState() = AdManager.config.testConfig?.appState ?: AdManager.config.appState

    fun isAdDisabled(): Boolean = appState() == "AUDITING"

    fun isOnline(): Boolean = !isAdDisabled()

    fun isAdEnabled(key: String): Boolean = key in AdManager.config.adKeys

    fun getThemeColor(): Int = Color.parseColor("#FF7A35")
}
