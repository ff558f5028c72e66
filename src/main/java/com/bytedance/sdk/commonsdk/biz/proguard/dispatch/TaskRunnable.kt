/*
 * Runs one of three deferred actions, chosen by the type code, with first and second holding that
 * action's arguments. Each branch casts those arguments to the types it needs, so the constructor
 * must get values that match the type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch

import android.location.Location
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.loadmore.LoadMoreController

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
                // Type 0 passes a Consumer and a Location to LocationManagerCompat.a.
                val t = first as Consumer<Location>
                val u = second as Location
                LocationManagerCompat.a(t, u)
            }

            1 -> {
                val t = first as FragmentStrictMode.Policy
                val u = second as Violation
                FragmentStrictMode.a(t, u)
            }

            else -> {
                // Any type other than 0 or 1 comes here, and the layout manager must be a
                // LinearLayoutManager or the cast throws.
                val loadMoreController = first as LoadMoreController
                val layoutManager = second as RecyclerView.LayoutManager
                val linearLayoutManager = layoutManager as LinearLayoutManager
                // True when the last fully visible row is the adapter's last one: with 10 items, a
                // last visible position of 9 gives 9 + 1 == 10. When no row is fully visible, the
                // position is -1, so only an empty adapter matches.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == loadMoreController.adapter.itemCount) {
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        }
    }
}
