package com.bytedance.sdk.commonsdk.biz.proguard.ab

import com.welsalia.common.net.AhzyBackend

/**
 * The user agreement and the privacy policy, pages of the maker's backend.
 */
object AgreementUrls {

    val privacyPolicy: String get() = AhzyBackend.baseUrl + "privacy.html"

    val userAgreement: String get() = AhzyBackend.baseUrl + "agreement.html"
}
