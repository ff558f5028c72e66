package com.bytedance.sdk.commonsdk.biz.proguard.app

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.util.ApplicationProvider

/**
 * The application, looked up in Koin on first use.
 */
object AppHolder {
    val application: Lazy<Application> = lazy(ApplicationProvider)
}
