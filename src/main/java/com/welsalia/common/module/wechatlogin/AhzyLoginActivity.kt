package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.ViewDataBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.AdManager
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.base.ResultLauncherLifecycleObserver
import com.welsalia.common.module.web.agreementText
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The sign-in page on the layout [VB]: it offers the channels named by the extra
 * [KEY_CHANNELS] (all by default), signs in with the one the user picks, and closes with
 * RESULT_OK once the user is stored.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, AhzyLoginViewModel>() {

    @get:JvmName("loginViewModel")
    val viewModel: AhzyLoginViewModel get() = q()

    /** The text of the agreements the user accepts by signing in. */
    abstract fun getUserView(): TextView

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        viewModel.channels.value = intent.getStringArrayListExtra(KEY_CHANNELS)?.map(LoginChannel::valueOf)
            ?: LoginChannel.values().toList()
        getUserView().text = agreementText(this, "登录即表示同意")
        getUserView().movementMethod = LinkMovementMethod.getInstance()
        viewModel.message.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        viewModel.loginResult.observe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    fun login(channel: LoginChannel) {
        when (channel) {
            LoginChannel.WECHAT -> {
                val api = WXAPIFactory.createWXAPI(this, wxAppId, true)
                api.registerApp(wxAppId)
                weChatLogin = WeakReference(viewModel)
                val request = SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                    state = packageName
                }
                if (!api.sendReq(request)) {
                    weChatLogin = null
                    viewModel.message.value = "请先安装微信"
                }
            }
            LoginChannel.QQ -> Tencent.createInstance(qqAppId, this).login(this, "all", QqLoginListener(viewModel))
        }
    }

    private class QqLoginListener(private val viewModel: AhzyLoginViewModel) : IUiListener {
        override fun onComplete(response: Any?) {
            val answer = response as? JSONObject
            val token = answer?.optString("access_token").orEmpty()
            if (token.isEmpty()) onError(UiError(-1, "no access token", null))
            else viewModel.signIn(LoginChannel.QQ, token, answer?.optString("openid"))
        }

        override fun onError(error: UiError) {
            viewModel.message.value = "QQ登录失败：${error.errorMessage}"
        }

        override fun onCancel() {
            viewModel.message.value = "已取消登录"
        }
    }

    /** Starts the sign-in page for a result from the page it observes. */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherLifecycleObserver(registry)

    companion object {
        const val KEY_CHANNELS = "login_channel_list"

        /** The app's ids at WeChat and QQ. */
        var wxAppId = ""
        var qqAppId = ""

        private var weChatLogin: WeakReference<AhzyLoginViewModel>? = null

        /**
         * Runs [callback] with true at once for a signed-in user; otherwise opens the sign-in page
         * and runs it with whether the user signed in.
         */
        @JvmStatic
        fun launchLogin(launcher: LoginResultLauncherLifecycleObserver, context: Context, callback: (Boolean) -> Unit) {
            if (AdManager.isLogin(context)) {
                callback(true)
                return
            }
            val channels = LoginChannel.values().mapTo(ArrayList()) { it.name }
            launcher.launch(Intent(context, WeChatLoginActivity::class.java).putStringArrayListExtra(KEY_CHANNELS, channels), callback)
        }

        /**
         * WeChat's answer to the sign-in request: its code signs the user in.
         */
        @JvmStatic
        fun onWeChatAuth(resp: SendAuth.Resp) {
            val viewModel = weChatLogin?.get() ?: return
            weChatLogin = null
            if (resp.errCode == 0 && resp.code != null) viewModel.signIn(LoginChannel.WECHAT, resp.code, null)
            else viewModel.message.value = "已取消登录"
        }
    }
}
