/*
 * Pays through an Alipay order made by the backend. It runs as a suspend block launched on a
 * coroutine scope: it reads the stored access token, creates the order, then hands the order's pay
 * URL and the activity in front to PayHelper, which reports back to the callback.
 */
package com.welsalia.common

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyBackend
import com.welsalia.common.net.OrderRequest
import com.welsalia.huifualipay.PayHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Pays [price] for the good [goodName] with Alipay: the backend makes the order, whose pay page
 * opens from the activity in front.
 */
class PayByAlipay(
    private val application: Application,
    private val price: Double,
    private val goodName: String,
    private val remark: String?,
    private val callback: PayCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = AuthStorage.getAuthTokenInfo(application)?.access_token
        // Any failure of the order request ends the payment with code "-1" instead of throwing out
        // of the coroutine.
        val order = runCatching {
            AhzyBackend.api.createOrder(AhzyBackend.bearer(token), OrderRequest(goodName, price, PayChannel.ALIPAY.name, remark))
        }.getOrElse { return callback(false, "下单失败，请稍后再试", "-1") }
        // Requires the Application to be an AhzyApplication; an activity in front that is not a
        // FragmentActivity counts as none.
        val activity = (application as AhzyApplication).activityLifecycle.topActivity as? FragmentActivity
        val payUrl = order.payUrl
        if (activity == null || payUrl == null) return callback(false, "支付失败", "-1")
        PayHelper.pay(activity, payUrl, callback)
    }
}
