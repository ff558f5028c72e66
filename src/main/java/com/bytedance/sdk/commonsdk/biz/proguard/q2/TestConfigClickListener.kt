/*
 * Applies the channel and app state chosen in the test dialog, then closes the dialog and
 * continues the splash launch. A TestConfig is built when either ref holds a non-empty value. It
 * is set on AdManager.config and cached as JSON under "testConfig" only when the app's channel is
 * "test".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q2

import android.app.Dialog
import android.view.View
import com.welsalia.common.AdManager
import com.welsalia.common.module.AhzySplashActivity
import com.bytedance.sdk.commonsdk.biz.proguard.util.CacheStore
import com.bytedance.sdk.commonsdk.biz.proguard.ads.TestConfig
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import kotlin.jvm.internal.Ref

class TestConfigClickListener(
	private val channelRef: Ref.ObjectRef<String>,
	private val appStateRef: Ref.ObjectRef<String>,
	private val dialog: Dialog?,
	private val activity: AhzySplashActivity
) : View.OnClickListener {
	override fun onClick(v: View?) {
		Logger.d("test config, channel: ${channelRef.element}, appState: ${appStateRef.element}")
		// When both refs are null or empty, nothing is saved, yet the dialog still closes and the
		// launch continues.
		if (!channelRef.element.isNullOrEmpty() || !appStateRef.element.isNullOrEmpty()) {
			val config = AdManager.config
			val testConfig = TestConfig(channelRef.element, appStateRef.element)
			val application = config.application
			// 仅在 test 渠道下保存测试配置
			if (AdManager.getChannel(application) == "test") {
				config.testConfig = testConfig
				val json = KoinJavaComponent.get(Moshi::class.java).adapter(TestConfig::class.java).toJson(testConfig)
				if (json != null) {
					CacheStore.putString(application, "testConfig", json)
				}
			}
		}
		// Dismissal and continueLaunch run on every click, whether or not a config was saved.
		dialog?.dismiss()
		AhzySplashActivity.continueLaunch(activity)
	}
}
