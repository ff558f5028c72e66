package com.bytedance.sdk.commonsdk.biz.proguard.model

import java.io.Serializable

/**
 * A question of the VIP service's questions and answers.
 */
data class VipQaItem(val question: String, val answer: String) : Serializable
