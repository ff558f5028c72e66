/*
 * Configures, initializes and then starts the PAI SDK at app startup through AndroidX Startup.
 */
package com.welsalia.aiapi

import android.content.Context
import androidx.startup.Initializer
import com.welsalia.common.IAhzyParamsProvider
import com.bytedance.sdk.commonsdk.biz.proguard.o1.PaiAppConfig
import com.bytedance.sdk.commonsdk.biz.proguard.paisdk.PaiStartListener
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import org.koin.java.KoinJavaComponent

class StartUp : Initializer<Unit> {

    override fun create(context: Context) {

        val paiSdkConfig = PAISdkConfig.Builder().apply {
            // The cast throws ClassCastException if the application context does not implement
            // IAhzyParamsProvider.
            debug((context.applicationContext as IAhzyParamsProvider).isDebug())
        }.build()

        // Koin must already be started here, or get throws.
        val appId = KoinJavaComponent.get(PaiAppConfig::class.java).appId

        PAISdk.init(context, appId, paiSdkConfig)
        //开始
        PAISdk.start(PaiStartListener())

    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list declares no initializers that must run before this one.
        return ArrayList()
    }
}
