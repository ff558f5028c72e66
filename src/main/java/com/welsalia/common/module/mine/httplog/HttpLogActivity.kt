/*
 * Lists the requests HttpLog has recorded. It takes one copy of the entries when the page is
 * created and gives it to a simple adapter with one TextView per line, so requests made later show
 * only after the page is reopened.
 */
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.httplog.ActionRunnable
import com.welsalia.common.databinding.ActivityHttpLogBinding

/**
 * The test channel's page of the requests made to the backend, scrolled to the newest.
 */
class HttpLogActivity : AppCompatActivity() {

    /**
     * getBinding before onCreate throws, because this lateinit is set there.
     */
    private lateinit var binding: ActivityHttpLogBinding

    fun getBinding(): ActivityHttpLogBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHttpLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.title.text = "HTTP 日志"
        // A copy taken once; later requests don't change this list.
        val lines = HttpLog.entries
        binding.sticky.layoutManager = LinearLayoutManager(this)
        binding.sticky.adapter = LinesAdapter(lines)
        // The posted action runs after the list's pending layout and is skipped when the log is
        // empty.
        if (lines.isNotEmpty()) binding.sticky.post(ActionRunnable(2, this, lines))
    }

    /**
     * Adapts the fixed copy; nothing calls notify, because the list never changes.
     */
    private class LinesAdapter(private val lines: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each row is a plain TextView; setPadding takes pixels, not dp.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = lines[position]
        }

        override fun getItemCount() = lines.size
    }
}
