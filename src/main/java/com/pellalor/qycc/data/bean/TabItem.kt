/*
 * Parcelable tab label with an ObservableBoolean selection flag that data binding can observe.
 */
package com.pellalor.qycc.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabItem (
    var mName: String,  // 标题
    var mSelect: ObservableBoolean // 是否选中
):Parcelable{
    override fun toString(): String {
        // Calls Any.toString, so the output shows the class name and hash code, not the field
        // values.
        return super.toString()
    }
}
