package com.pellalor.qycc.data.bean

import android.os.Parcelable

import androidx.databinding.ObservableField

import com.bytedance.sdk.commonsdk.biz.proguard.orm.d
import com.bytedance.sdk.commonsdk.biz.proguard.ng.a

import kotlin.random.Random

import kotlinx.parcelize.Parcelize

@a(
    tableName = "aibean"
)
@Parcelize
class AiIBean(@d(columnName = "text") var text:String?=null,
                   var title:String?=null,
                   var order: String?=null,
                   var example: String?=null,
                   var icon: String?=null,
                   var  list:ArrayList<TabItem>?=null,
                   var bg : Int = Random.nextInt(0, 5),
                   var input:ObservableField<String> = ObservableField(),
                   @d
                   var mCreateText:String? = null,
                   @d(generatedId = true) var id: Int = 0) :Parcelable
