/*
 * Holds one AI tool entry that ORMLite can store in the table "aibean" and that can be passed
 * between Android components as a Parcelable. Only text, mCreateText and id are mapped to columns.
 */
package com.pellalor.qycc.data.bean

import android.os.Parcelable

import androidx.databinding.ObservableField

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import kotlin.random.Random

import kotlinx.parcelize.Parcelize

/**
 * ORMLite fills id on insert because generatedId is true.
 */
@DatabaseTable(
    tableName = "aibean"
)
/**
 * Parcelize builds the parcel code from the primary constructor properties. The default bg is
 * drawn anew for each instance from 0 to 4, because the upper bound 5 is exclusive.
 */
@Parcelize
class AiIBean(@DatabaseField(columnName = "text") var text:String?=null,
                   var title:String?=null,
                   var order: String?=null,
                   var example: String?=null,
                   var icon: String?=null,
                   var  list:ArrayList<TabItem>?=null,
                   var bg : Int = Random.nextInt(0, 5),
                   var input:ObservableField<String> = ObservableField(),
                   @DatabaseField
                   var mCreateText:String? = null,
                   @DatabaseField(generatedId = true) var id: Int = 0) :Parcelable {

    /**
     * Its fields are shifted: title goes to text, subtitle to title and prompt to order.
     */
    constructor(title: String, subtitle: String, prompt: String, example: String, icon: String) :
            this(text = title, title = subtitle, order = prompt, example = example, icon = icon)

    companion object {
        // Builds with the same mapping: name becomes text, des becomes title and toolId becomes
        // icon.
        operator fun invoke(name: String, des: String, prompt: String, examplePrompt: String, toolId: String) =
            AiIBean(text = name, title = des, order = prompt, example = examplePrompt, icon = toolId)
    }
}
