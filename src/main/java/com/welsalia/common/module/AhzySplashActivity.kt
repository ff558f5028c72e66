package com.welsalia.common.module

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.commonsdk.biz.proguard.q2.DialogClickListener
import com.welsalia.common.AdManager
import com.welsalia.common.AhzyApplication
import com.welsalia.common.R
import com.welsalia.common.util.ConnectionUtils
import com.welsalia.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The launch screen: once the user has agreed to the user agreement and privacy policy it preloads
 * the app's ads, shows the splash ad and then goes on to the main screen.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    /** The placement of the splash ad. */
    abstract fun getAdUnitId(): String

    open fun getAdConfigs(): List<AdPreloadConfig> = emptyList()

    abstract fun navigateToMain()

    /** True when the app came back from the background rather than being started. */
    val isBackgroundLaunch: Boolean get() = intent.getBooleanExtra(BACKGROUND_LAUNCH, false)

    /** Called when the splash ad has loaded. */
    open fun onAdFilled(info: ATAdInfo?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val preferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (preferences.getBoolean(KEY_AGREED, false)) {
            startLaunch()
            return
        }
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_privacy)
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.agree)!!.setOnClickListener(DialogClickListener(1, dialog, {
            preferences.edit().putBoolean(KEY_AGREED, true).apply()
            startLaunch()
        }))
        dialog.findViewById<View>(R.id.disagree)!!.setOnClickListener { finish() }
        dialog.show()
    }

    private fun startLaunch() {
        if (AdManager.getChannel(application as AhzyApplication) == "test") TestConfigDialog.show(this) else continueLaunch(this)
    }

    class AdPreloadConfig(
        val placementId: String,
        val type: TopOnGlobalCallBack.AdType,
        val keys: Array<String>
    )

    companion object {
        const val BACKGROUND_LAUNCH = "isBackgroundLaunch"
        private const val PREFERENCES = "ahzy_splash"
        private const val KEY_AGREED = "privacy_agreed"

        /**
         * Takes the app's switches from the backend, preloads the ads of the app's placements, then
         * shows the splash ad (none while the app is audited) and goes on to the main screen when it
         * closes.
         */
        @JvmStatic
        fun continueLaunch(activity: AhzySplashActivity) = activity.lifecycleScope.launch {
            AdManager.loadConfig()
            activity.getAdConfigs().forEach { TopOnAds.preload(it.placementId, it.type, it.keys) }
            if (ConnectionUtils.isAdDisabled()) return@launch activity.navigateToMain()
            val splash = TopOnGlobalCallBack.AdType.SPLASH
            TopOnAds.load(activity.getAdUnitId(), splash) { info ->
                activity.onAdFilled(info)
                TopOnAds.show(activity, activity.getAdUnitId(), splash) { activity.navigateToMain() }
            }
        }
    }
}
