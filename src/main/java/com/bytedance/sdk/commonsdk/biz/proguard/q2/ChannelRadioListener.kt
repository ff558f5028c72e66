/*
 * Stores the channel name of the checked radio button into a shared ObjectRef. An id outside the
 * eight listed buttons returns before the assignment, so the ref keeps its previous value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q2

import android.widget.RadioGroup
import com.welsalia.common.R
import kotlin.jvm.internal.Ref

class ChannelRadioListener(private val channelRef: Ref.ObjectRef<String>) :
	RadioGroup.OnCheckedChangeListener {
	override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
		val channelText = when (checkedId) {
			R.id.vivoRadioButton -> "vivo"
			R.id.oppoRadioButton -> "oppo"
			R.id.huaweiRadioButton -> "huawei"
			R.id.xiaomiRadioButton -> "xiaomi"
			R.id.honorRadioButton -> "honor"
			R.id.qqRadioButton -> "qq"
			R.id.baiduRadioButton -> "baidu"
			R.id.toutiaoRadioButton -> "toutiao"
			else -> return
		}
		channelRef.element = channelText
	}
}
