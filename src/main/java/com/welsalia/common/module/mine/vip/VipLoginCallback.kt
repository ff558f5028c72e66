package com.welsalia.common.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

/**
 * Goes on to pay for [goodInfo] once the user has signed in, with [payChannel] or else the channel
 * chosen on the page.
 */
class VipLoginCallback(
    private val fragment: AhzyVipFragment,
    private val payChannel: PayChannel?,
    private val goodInfo: GoodInfo
) : (Boolean) -> Unit {

    override fun invoke(signedIn: Boolean) {
        if (signedIn) fragment.pay(goodInfo, payChannel)
    }
}
