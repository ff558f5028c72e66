/*
 * Resolves the Application from KoinServiceLocator on each call; PreferenceDelegate hands it to
 * lazy so the lookup runs once per delegate.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.lk.KoinServiceLocator

internal object ApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return KoinServiceLocator.get(Application::class.java, null, null) as Application
    }
}
