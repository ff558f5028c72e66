/*
 * Loads a URL in a WebView under the title-bar layout. Launcher.start puts the URL and title into
 * an IntentBuilder under KEY_URL and KEY_TITLE and starts this fragment for a result.
 * onViewCreated reads those same keys back from its arguments, so both sides must use the same
 * constants.
 */
package com.welsalia.common.module.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.RouterClickListener
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.R

/**
 * A page that shows a web address under a title bar; back closes it as cancelled.
 */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_fragment_web, container, false)

    /**
     * SetJavaScriptEnabled is suppressed because the WebView below turns JavaScript on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mine_back)!!.setOnClickListener(RouterClickListener(this, 1))
        view.findViewById<TextView>(R.id.mine_title)!!.text = arguments?.getString(KEY_TITLE)
        val webView = view.findViewById<WebView>(R.id.mine_web)!!
        webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link clicks loading inside this WebView instead of
        // passing them to an outside browser.
        webView.webViewClient = WebViewClient()
        // With no URL argument nothing loads and the page stays blank.
        arguments?.getString(KEY_URL)?.let { webView.loadUrl(it) }
    }

    companion object Launcher {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"

        /**
         * Opens [url] as a page titled [title] from an activity, a fragment or a context, for the
         * result [requestCode].
         */
        fun start(from: Any, url: String?, title: String?, requestCode: Int) {
            val builder = IntentBuilder(from).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title)
            builder.requestCode = requestCode
            IntentBuilder.startFragment(builder, WebPageFragment::class.java)
        }
    }
}
