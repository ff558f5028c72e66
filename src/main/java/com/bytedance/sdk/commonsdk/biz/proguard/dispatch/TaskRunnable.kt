/*
 * Runs one of three deferred actions, chosen by the type code, with first and second holding that
 * action's arguments. Each branch casts those arguments to the types it needs, so the constructor
 * must get values that match the type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch

import android.location.Location
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class TaskRunnable : Runnable {
    val type: Int
    val first: Any?
    val second: Any?

    constructor(
        type: Int,
        first: Any?,
        second: Any?
    ) {
        this.type = type
        this.first = first
        this.second = second
    }

    override fun run() {
        when (type) {
            0 -> {
                // Type 0 hands a current location to the Consumer that asked for it.
                @Suppress("UNCHECKED_CAST")
                val consumer = first as Consumer<Location>
                val location = second as Location
                consumer.accept(location)
            }

            1 -> {
                // The policy's listener is internal to the library, which hands the violation on
                // to the policy of the violating fragment.
                val violation = second as Violation
                FragmentStrictMode.onPolicyViolation(violation)
            }

            else -> {
                // Any type other than 0 or 1 comes here, and the layout manager must be a
                // LinearLayoutManager or the cast throws.
                val loadMoreController = first as BaseLoadMoreModule
                val linearLayoutManager = second as LinearLayoutManager
                // The rows fill the screen unless the first and the last row are both fully
                // visible: with 10 rows, positions 0 and 9 fully visible mean they do not.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 != linearLayoutManager.itemCount ||
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                ) {
                    loadMoreController.isEnableLoadMore = true
                }
            }
        }
    }
}
