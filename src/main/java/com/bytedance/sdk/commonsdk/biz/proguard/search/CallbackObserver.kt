/*
 * Turns a lambda into a LiveData Observer, passing each changed value, null included, to the
 * callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import androidx.lifecycle.Observer

class CallbackObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
