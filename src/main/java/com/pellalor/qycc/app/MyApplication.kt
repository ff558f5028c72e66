package com.pellalor.qycc.app

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi.KoinModules
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi.ViewModelModule
import com.welsalia.common.AhzyApplication
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.frameworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : AhzyApplication(), IAhzyParamsProvider {

    /**
     * Koin starts before the app's content providers, so the App Startup initializers can read it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        startKoin {
            androidContext(this@MyApplication)
            modules(listOf(frameworkModule, KoinModules.viewModelModule, KoinModules.networkModule, ViewModelModule.module))
        }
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
