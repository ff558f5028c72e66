package com.pellalor.qycc.app

import android.content.Context
import androidx.startup.AppInitializer
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi.KoinModules
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi.ViewModelModule
import com.welsalia.aiapi.StartUp
import com.welsalia.common.AhzyApplication
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.frameworkModule
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.pellalor.qycc.data.constant.SdkKeys
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class MyApplication : AhzyApplication(), IAhzyParamsProvider {

    /**
     * Koin starts before the app's content providers, so the App Startup initializers can read it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        // One application per process on a phone; a test host makes one after another, each
        // with its own Koin.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(listOf(frameworkModule, KoinModules.viewModelModule, KoinModules.networkModule, ViewModelModule.module))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A host that creates no content providers never ran the startup provider's initializers.
        AppInitializer.getInstance(this).initializeComponent(StartUp::class.java)
        AhzyLoginActivity.wxAppId = SdkKeys.WECAHT_APP_ID
        AhzyLoginActivity.qqAppId = SdkKeys.QQ_APP_ID
    }

    override fun isDebug(): Boolean = false

    override fun getChannel(): String = "official"

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
