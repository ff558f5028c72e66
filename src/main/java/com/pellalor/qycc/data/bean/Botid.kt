/*
 * Describes a bot by its numeric id and its botId. Asset image paths are derived from the id, and
 * a fixed list lets callers look up bots by botId.
 */
package com.pellalor.qycc.data.bean

import android.os.Parcelable

import kotlin.jvm.JvmField

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Botid(
    val id: Int,
    val botId: String = ""
) : Parcelable {
    /**
     * Left out of the parcel and rebuilt from id, so id 3 gives actor_simple_pic_3.webp.
     */
    @IgnoredOnParcel
    val listImage: String = "file:///android_asset/img/actor_simple_pic_$id.webp"
    @IgnoredOnParcel
    val detailImage: String = "file:///android_asset/img/actor_detail_pic_$id.webp"

    companion object {
        @JvmField
        val listOfBots = listOf(
            Botid(1, "YOUR_BOT_ID_A"),
            Botid(2, "YOUR_BOT_ID_B"),
            Botid(3, "YOUR_BOT_ID_C"),
            Botid(4, "YOUR_BOT_ID_D"),
            Botid(5, "YOUR_BOT_ID_A"),
            Botid(6, "YOUR_BOT_ID_A"),
            Botid(7, "YOUR_BOT_ID_A")
        )
        /**
         * Returns the first match, so ids 1, 5, 6 and 7 share one botId and looking it up gives id
         * 1. A botId with no match falls back to a Botid with id 1.
         */
        fun findByBotId(botId: String): Botid {
            return listOfBots.firstOrNull { it.botId == botId }
                ?: Botid(1, "YOUR_BOT_ID_D")
        }
    }
}
