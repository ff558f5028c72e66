package com.welsalia.common.module.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts a page for its result from the owner it observes: the launcher is registered with
 * [registry] when the owner is created, and [launch] hands the page's answer (OK or not) to the
 * callback given with the start.
 */
open class ResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

    private var launcher: ActivityResultLauncher<Intent>? = null

    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(
            "ahzy_result_${keys.incrementAndGet()}", owner, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val pending = callback
            callback = null
            pending?.invoke(result.resultCode == Activity.RESULT_OK)
        }
    }

    fun launch(intent: Intent, callback: (Boolean) -> Unit) {
        val launcher = checkNotNull(launcher) { "launch before the owner is created" }
        this.callback = callback
        launcher.launch(intent)
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
