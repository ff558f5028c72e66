/*
 * Pays by opening a WeChat mini program and turns the mini program's answer into a PayCallback
 * result. initWxAppId must run before startMiniProgramPay. That call shows a blocking pay dialog,
 * stores the order in pendingParams and sends the launch request. When the answer reaches onResp,
 * payStatus is read from extMsg, the dialog is closed, the callback runs and the state is cleared.
 * The singleton keeps just one pending order and one dialog, so starting a second payment before
 * the answer replaces the first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pay

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.PayCallback
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.rainy.dialog.CommonBindDialog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogFactory
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.payment.PayHandler
import org.json.JSONObject
import java.util.Locale

object WxMiniPayHandler : PayHandler, IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null
    private var wxAppId: String? = null
    private var pendingParams: PayParams? = null
    private var payDialog: CommonBindDialog<*>? = null

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Responses to any other WeChat command are ignored.
        if (resp?.type != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            return
        }
        // An answer with no pending order is dropped. This happens after a failed send, or when
        // the order was already handled.
        if (pendingParams == null) {
            return
        }

        // 微信小程序返回的相关参数
        resp as WXLaunchMiniProgram.Resp
        val extMsg = resp.extMsg
        Logger.d("onResp, resp: ${resp.errCode}, $extMsg")

        // 获取对方给到的支付状态
        val payStatus = runCatching {
            // A null, non-JSON or field-less extMsg throws inside runCatching and becomes false,
            // so it is treated as a failure.
            JSONObject(extMsg).getBoolean("payStatus")
        }.getOrDefault(false)

        // The dialog is closed before either callback so the user is not left behind a blocking
        // dialog.
        payDialog?.dismissAllowingStateLoss()
        payDialog = null

        // Failure sends code "2" and opens the fail page with the order's amount, number and goods
        // name; success sends code "8000".
        if (!payStatus) {
            pendingParams?.wxCallback?.invoke(false, "用户取消", "2")

            // 打开支付失败页
            val intentBuilder = IntentBuilder(pendingParams!!.activity)
            intentBuilder.putExtra("INTENT_AMOUNT", pendingParams!!.transAmt)
            intentBuilder.putExtra("INTENT_ORDER_NO", pendingParams!!.outTradeNo)
            intentBuilder.putExtra("INTENT_GOOD_NAME", pendingParams!!.goodsDesc)
            intentBuilder.startActivity(HuifuPayFailActivity::class.java, null)
        } else {
            // 回调给支付结果
            pendingParams?.wxCallback?.invoke(true, "支付成功", "8000")
        }
        // Clearing the order makes a repeated answer fall out at the null check above.
        pendingParams = null
    }

    fun initWxAppId() {
        wxAppId = "YOUR_WX_APP_ID"
    }

    override fun startMiniProgramPay(
        activity: Activity,
        goodName: String,
        transAmt: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        callback: PayCallback
    ) {
        // Calling this before initWxAppId throws before any dialog or state is created.
        if (wxAppId.isNullOrEmpty()) {
            throw IllegalArgumentException("please config wxAppId")
        }
        // 显示支付 dialog
        if (activity is FragmentActivity) {
            payDialog = DialogFactory.bindDialog(PayDialogInitializer)
            payDialog?.show(activity)
        }

        wxApi = WXAPIFactory.createWXAPI(activity, wxAppId)
        pendingParams = PayParams(
            activity = activity,
            outTradeNo = outTradeNo,
            goodsDesc = goodName,
            transAmt = transAmt,
            wxCallback = callback
        )

        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppOriginId
        // For example, path "pages/pay", order "A1", goods "VIP card" and amount 9.9f give
        // "pages/pay?outTradeNo=A1&goodsDesc=VIP%20card&transAmt=9.90&token=…". Locale.US keeps
        // the decimal point as a dot, and a missing token becomes the text "null".
        req.path =
            "$miniAppPath?outTradeNo=$outTradeNo&goodsDesc=${Uri.encode(goodName)}&transAmt=${
                String.format(
                    Locale.US,
                    "%.2f",
                    transAmt
                )
            }&token=${AuthStorage.getAuthTokenInfo(activity)?.access_token}"
        // Without WeChat, or when the launch is refused, no answer comes: close the dialog and say so.
        if (wxApi?.sendReq(req) != true) {
            payDialog?.dismissAllowingStateLoss()
            payDialog = null
            pendingParams = null
            callback(false, "支付失败", "-1")
        }
    }

    data class PayParams(
        val activity: Activity,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        val wxCallback: (success: Boolean, message: String, code: String) -> Unit
    )

}
