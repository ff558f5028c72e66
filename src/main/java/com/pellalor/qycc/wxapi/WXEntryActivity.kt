/*
 * Receives WeChat callbacks in an activity that closes as soon as it has handled them. Both
 * onCreate and onNewIntent pass the intent to handle. That method creates an API object with the
 * app id, lets it dispatch to onReq or onResp, and then finishes. onResp routes sign-in responses
 * to AhzyLoginActivity and every other response, null included, to WxMiniPayHandler.
 */
package com.pellalor.qycc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.pay.WxMiniPayHandler
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/**
 * Where WeChat answers the app: the sign-in's code goes to the sign-in page, the mini program's
 * pay result to the pay handler.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        WXAPIFactory.createWXAPI(this, AhzyLoginActivity.wxAppId, true).handleIntent(intent, this)
        finish()
    }

    /**
     * Requests that come from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) AhzyLoginActivity.onWeChatAuth(resp) else WxMiniPayHandler.onResp(resp)
    }
}
