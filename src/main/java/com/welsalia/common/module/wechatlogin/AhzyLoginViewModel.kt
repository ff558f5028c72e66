package com.welsalia.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyBackend
import com.welsalia.common.net.LoginRequest

/**
 * The sign-in: the channels offered, and the exchange of a channel's credential for the user at
 * the backend, which stores the user.
 */
class AhzyLoginViewModel(app: Application) : AhzyViewModel(app) {

    val channels = MutableLiveData<List<LoginChannel>>()

    /** True once the user is signed in. */
    val loginResult = MutableLiveData<Boolean>()

    val message = MutableLiveData<String>()

    fun signIn(channel: LoginChannel, credential: String, openId: String?) = launch {
        runCatching { AhzyBackend.api.login(LoginRequest(channel.name, credential, openId)) }
            .onSuccess {
                AuthStorage.saveUser(getApplication(), it.user, it.token)
                loginResult.value = true
            }
            .onFailure { message.value = "登录失败，请稍后再试" }
    }
}
