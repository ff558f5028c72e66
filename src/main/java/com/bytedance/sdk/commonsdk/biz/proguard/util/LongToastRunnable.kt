/*
 * Holds a context and message so that running it shows the message as a long Toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.content.Context
import android.widget.Toast

internal class LongToastRunnable(private val context: Context, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show()
    }
}
