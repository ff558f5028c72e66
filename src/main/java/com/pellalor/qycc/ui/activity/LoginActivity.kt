/*
 * Login screen built on AhzyLoginActivity: it sets a dark status bar, binds the layout to this
 * activity and its view model, and supplies tvUser as the user view. The launcher sends the
 * allowed login channels to the screen as names.
 */
package com.pellalor.qycc.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.pellalor.qycc.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        mViewBinding.setOnClickListener(this)
        mViewBinding.viewModel = viewModel
    }

    override fun getUserView(): TextView {
        return mViewBinding.tvUser
    }

    companion object LoginLauncher {
        /**
         * Throws before any intent is built if the list is empty. Channels travel as enum names,
         * so [WECHAT, QQ] becomes ["WECHAT", "QQ"] under "login_channel_list".
         */
        fun startWithChannels(any: Any, loginTypeList: List<LoginChannel>) {
            if (loginTypeList.isEmpty()){
                throw Exception("loginTypeList must not empty")
            }

            IntentBuilder(any)
                .apply { requestCode = 1102 }
                .putExtra("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }

        /**
         * Offers WeChat and QQ, in that order.
         */
        fun startWithDefaultChannels(context: Any) {
            startWithChannels(context, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
        }

    }
}
