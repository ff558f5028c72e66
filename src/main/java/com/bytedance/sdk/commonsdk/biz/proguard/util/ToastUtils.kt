/*
 * Shows short toasts from a context, or from a fragment through that fragment's context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toast(fragment: Fragment, message: String) {
        // A fragment with no attached host has a null context, so nothing is shown and no error is
        // raised.
        fragment.context?.let { showToast(it, message) }
    }
}
