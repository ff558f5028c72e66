package com.bytedance.sdk.commonsdk.biz.proguard.payment

import android.app.Activity
import com.welsalia.common.PayCallback

/**
 * Pays an order of the backend in a WeChat mini program.
 */
interface PayHandler {
    fun startMiniProgramPay(
        activity: Activity,
        goodName: String,
        transAmt: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        callback: PayCallback
    )
}
