package com.welsalia.common.module.mine.vip

import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.PageState
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.welsalia.base.arch.PageStateType
import com.welsalia.common.PayCallback

/**
 * Ends the VIP page's payment: a paid order, or one the user says is paid, has the VIP state
 * checked at the backend; otherwise the user is told why.
 */
class VipPayCallback(private val fragment: AhzyVipFragment) : PayCallback {

    override fun invoke(paid: Boolean, message: String, code: String) {
        fragment.getAhzyViewModel().pageState.postValue(PageState(PageStateType.CONTENT))
        if (paid || code == "3") fragment.recheckVip() else ToastUtils.toast(fragment, message)
    }
}
