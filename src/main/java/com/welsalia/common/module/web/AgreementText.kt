/*
 * Builds a consent line: the prefix, then two clickable titles joined by "和". Each title opens its
 * agreement URL through WebPageFragment with request code 120.
 */
package com.welsalia.common.module.web

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import android.text.style.ClickableSpan
import com.bytedance.sdk.commonsdk.biz.proguard.ab.AgreementUrls

/**
 * "[prefix]《用户协议》和《隐私政策》", each title opening its page from [from]; links take [linkColor]
 * where given.
 */
fun agreementText(from: Any, prefix: String, linkColor: Int? = null): CharSequence {
    val text = SpannableStringBuilder(prefix)
    // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later, such as "和", from being drawn into the
    // link before it.
    fun link(title: String, url: String) = text.append("《$title》", object : ClickableSpan() {
        override fun onClick(widget: View) = WebPageFragment.start(from, url, title, 120)

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            linkColor?.let { ds.color = it }
        }
    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    link("用户协议", AgreementUrls.userAgreement)
    text.append("和")
    link("隐私政策", AgreementUrls.privacyPolicy)
    return text
}
