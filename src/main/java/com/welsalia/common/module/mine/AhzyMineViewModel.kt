package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyBackend

/**
 * The Mine tab's state: the signed-in user, whether the backend has a newer version and the
 * contact address it gives.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = AhzyGlobalLiveData.oAhzyUserLiveData

    val hasNewVersion = MutableLiveData<Boolean>()

    val contactEmail = MutableLiveData<String>()

    init {
        if (oUser.value == null) oUser.value = AuthStorage.getUser(app)
        launch {
            runCatching { AhzyBackend.api.version() }
                .onSuccess { hasNewVersion.value = it.versionCode > currentVersionCode(app) }
            runCatching { AhzyBackend.api.contact() }
                .onSuccess { contactEmail.value = it.email }
        }
    }
}
