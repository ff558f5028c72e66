/*
 * Binds the HTTP log page's layout by looking up its views once, when the binding is made.
 */
package com.welsalia.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.R

class ActivityHttpLogBinding(root: View) : PlainBinding(root) {

    /**
     * Each lookup is asserted non-null, so a layout without one of these ids fails here.
     */
    val back: ImageView = root.findViewById<ImageView>(R.id.mine_back)!!

    val title: TextView = root.findViewById<TextView>(R.id.mine_title)!!

    /** The log lines, the newest last. */
    val sticky: RecyclerView = root.findViewById<RecyclerView>(R.id.mine_http_log_list)!!

    /**
     * Inflates with no parent, so no parent's layout params are applied to the root.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityHttpLogBinding(inflater.inflate(R.layout.mine_activity_http_log, null, false))
    }
}
