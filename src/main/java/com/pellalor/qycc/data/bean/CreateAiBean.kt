/*
 * Carries type, content, device number and channel. toString joins all four in that order with
 * six-dash separators.
 */
package com.pellalor.qycc.data.bean

data class CreateAiBean constructor(val type: String,
                                      val content:String,
                                      val deviceNum: String,
                                      val channel: String
) {
    override fun toString(): String = "$type------$content------$deviceNum------$channel"
}
