package com.pellalor.qycc.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage

class VipViewModel(app: Application) : AhzyVipViewModel(app) {
    /**
     * The initial value comes from AuthStorage.getUser(app), evaluated once when this ViewModel is created.
     */
    val userLiveData = MutableLiveData<User>(AuthStorage.getUser(app))

}
