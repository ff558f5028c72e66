/*
 * Handles clicks on VIP Q&A list entries by opening the Q&A page for the clicked entry, and serves
 * as an interpolator that eases each input on the standard curve. A companion object holds
 * static helpers for wrapping unsigned arithmetic and for appending values to a caller's
 * StringBuilder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vipqa

import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.model.VipQaItem

class VipServiceQaBinder : ItemClickCallback<Any?>, Interpolator{
    override fun onItemClick(itemView: View, v: View, item: Any?) {
        // The cast fails with an exception if the item is null or not a VipQaItem, so this
        // callback must be attached only to lists of VipQaItem.
        val model = (item as VipQaItem)
        val context = itemView.context
        // Opens the VIP service Q&A page with the clicked entry as its argument
        val builder = IntentBuilder(context)
        builder.putExtra("ahzy_vip_service_qa", model)
        IntentBuilder.startFragment(builder, AhzyVipServiceQaFragment::class.java)
    }

    override fun getInterpolation(x: Float): Float {
       return Easing.getInterpolator("standard").get(x.toDouble()).toFloat()
    }

    // Small number and string helpers shared by other classes
    companion object {
        @JvmStatic
        fun addToUInt(value: UInt, delta: Int): UInt {
            // Adds in signed Int arithmetic and converts back, so the result wraps: 4294967295u
            // with delta 2 gives 1u.
            return (value.toInt() + delta).toUInt()
        }

        @JvmStatic
        fun replaceAllWithInt(builder: StringBuilder, value: Int, text: String, regex: String): String {
            // The replacement is the builder's whole content after appending, not just the value,
            // and $ or backslash in it are read as group references: with an empty builder, value
            // 7, text "a1b2" and regex "\\d" the result is "a7b7".
            builder.append(value)
            return text.replace(Regex(regex), builder.toString())
        }

        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
            // The builder keeps what was appended: a builder holding "x", value 12 and suffix ':'
            // return "x12:".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            // A null argument is appended as the text "null".
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }
    }
}
