/*
 * The default sign-in screen on ActivityWechatLoginBinding. It sets the title and back button,
 * then shows only the WeChat and QQ buttons for channels the view model offers, and each button
 * calls login with its own channel.
 */
package com.welsalia.common.module.wechatlogin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.databinding.ActivityWechatLoginBinding

/**
 * The framework's own sign-in page: a button for each channel offered.
 */
class WeChatLoginActivity : AhzyLoginActivity<ActivityWechatLoginBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mViewBinding.title.text = "登录"
        mViewBinding.back.setOnClickListener { finish() }
        // These are the channels set by the base initViews a line earlier, so the super call must
        // come first. A null list counts as empty and hides both buttons.
        val channels = viewModel.channels.value.orEmpty()
        mViewBinding.wechat.visibility = if (LoginChannel.WECHAT in channels) View.VISIBLE else View.GONE
        mViewBinding.qq.visibility = if (LoginChannel.QQ in channels) View.VISIBLE else View.GONE
        mViewBinding.wechat.setOnClickListener { login(LoginChannel.WECHAT) }
        mViewBinding.qq.setOnClickListener { login(LoginChannel.QQ) }
    }

    override fun getUserView(): TextView = mViewBinding.tvUser
}
