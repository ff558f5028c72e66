/*
 * Pays through a WeChat pay mini program. Run as a suspend block, it creates an order with the
 * stored access token, then opens the mini program that the order names, passing the order number
 * and the callback.
 */
package com.welsalia.common

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.pay.WxMiniPayHandler
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyBackend
import com.welsalia.common.net.OrderRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Pays [price] for the good [goodName] in WeChat: the backend makes the order, which the pay
 * mini program it names settles.
 */
class PayByWechat(
    private val application: Application,
    private val price: Double,
    private val goodName: String,
    private val remark: String?,
    private val callback: PayCallback,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = AuthStorage.getAuthTokenInfo(application)?.access_token
        val order = runCatching {
            // The token may be null when no one is signed in; it is still passed to bearer.
            AhzyBackend.api.createOrder(AhzyBackend.bearer(token), OrderRequest(goodName, price, PayChannel.WEPAY.name, remark))
        }.getOrElse { return callback(false, "下单失败，请稍后再试", "-1") }
        val originId = order.miniAppOriginId
        val path = order.miniAppPath
        // Both mini program fields must come back from the backend, otherwise the payment ends
        // with code "-1".
        if (originId == null || path == null) return callback(false, "支付失败", "-1")
        // Called right before the mini program is started, on every payment.
        WxMiniPayHandler.initWxAppId()
        // The price goes over as a Float, so 29.9 becomes 29.9f.
        WxMiniPayHandler.startMiniProgramPay(activity, goodName, price.toFloat(), order.orderNo, originId, path, callback)
    }
}
