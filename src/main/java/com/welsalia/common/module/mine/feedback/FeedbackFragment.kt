/*
 * Sends the typed feedback and an optional contact to the backend. The submit button checks the
 * content, disables itself, and sends the request in the view's lifecycle scope; the outcome is
 * toasted, and a successful send leaves the page.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.GeneralClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.R
import com.welsalia.common.net.AhzyBackend
import com.welsalia.common.net.Feedback
import kotlinx.coroutines.launch

/**
 * Sends the user's feedback, with an optional contact, to the backend.
 */
class FeedbackFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mine_back)!!.setOnClickListener(GeneralClickListener(this, 0))
        view.findViewById<TextView>(R.id.mine_title)!!.text = "意见反馈"
        val content = view.findViewById<EditText>(R.id.mine_feedback_content)!!
        val contact = view.findViewById<EditText>(R.id.mine_feedback_contact)!!
        view.findViewById<View>(R.id.mine_feedback_submit)!!.setOnClickListener { submit ->
            val text = content.text.toString().trim()
            // Content that is empty or only whitespace stops here with a toast, and nothing is
            // sent.
            if (text.isEmpty()) {
                ToastUtils.toast(this, "请输入反馈内容")
                return@setOnClickListener
            }
            // Disabled while the request runs, so repeated taps cannot send the same feedback
            // twice.
            submit.isEnabled = false
            // The view's lifecycle scope cancels the request if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                // An empty contact is sent as null, so "  " trims to empty and goes as null.
                runCatching { AhzyBackend.api.feedback(Feedback(text, contact.text.toString().trim().ifEmpty { null })) }
                    .onSuccess {
                        ToastUtils.toast(this@FeedbackFragment, "感谢您的反馈")
                        goBack()
                    }
                    .onFailure { ToastUtils.toast(this@FeedbackFragment, "提交失败，请稍后再试") }
                // Re-enabled after success or failure, so a failed send can be tried again.
                submit.isEnabled = true
            }
        }
    }
}
