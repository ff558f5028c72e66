package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyBackend
import kotlin.math.roundToLong

/**
 * The VIP page's state: the goods the backend sells, the one chosen, and the pay channels.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val payChannelEnableList = ObservableArrayList<PayChannel>()

    val payChannel = MutableLiveData<PayChannel>()

    val goodInfoWrapList = MutableLiveData<List<GoodInfoWrap>>()

    /** The good chosen. */
    val goodInfoWrap = MutableLiveData<GoodInfoWrap>()

    init {
        payChannelEnableList.addAll(PayChannel.values())
        payChannel.value = PayChannel.ALIPAY
        launch {
            runCatching { AhzyBackend.api.goods() }
                .onSuccess { goods ->
                    val wraps = goods.map { GoodInfoWrap(it) }
                    wraps.firstOrNull()?.let(::select)
                    goodInfoWrapList.value = wraps
                }
                .onFailure { pageState.value = PageState(PageStateType.ERROR, "会员商品加载失败", it) }
        }
    }

    fun select(wrap: GoodInfoWrap) {
        goodInfoWrapList.value?.forEach { it.select.set(it === wrap) }
        wrap.select.set(true)
        goodInfoWrap.value = wrap
    }

    /**
     * The signed-in user as the backend has it now, stored; the stored user where the backend
     * can't be asked.
     */
    suspend fun refreshUser(): User? {
        val app = getApplication<Application>()
        val token = AuthStorage.getAuthTokenInfo(app) ?: return AuthStorage.getUser(app)
        val user = runCatching { AhzyBackend.api.userInfo(AhzyBackend.bearer(token.access_token)) }.getOrNull()
            ?: return AuthStorage.getUser(app)
        AuthStorage.saveUser(app, user, null)
        return user
    }

    companion object {
        /** What the good costs, in yuan to the fen, with its discount taken off where [withDiscount]. */
        @JvmStatic
        fun calculatePrice(goodInfo: GoodInfo, withDiscount: Boolean): Double {
            val price = if (withDiscount) goodInfo.price - goodInfo.discount else goodInfo.price
            return (maxOf(price, 0.0) * 100).roundToLong() / 100.0
        }
    }
}
