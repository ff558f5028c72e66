package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A VIP good as the backend sells it. [price] is what the user pays, [discount] what a discount
 * takes off it; an Alipay renewal good ([isAlipayRenewal]) is bought by signing a renewal in the
 * [renewalScene] ("0" for none).
 */
data class GoodInfo(
    val id: Long,
    val name: String?,
    val price: Double,
    val originalPrice: Double,
    val discount: Double = 0.0,
    val memberType: String? = null,
    val angleCopy: String? = null,
    val bottomCopy: String? = null,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null
)

/**
 * A good in the VIP page's list, with whether it is the one chosen.
 */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))

enum class PayChannel {
    ALIPAY, WEPAY
}
