package com.bytedance.sdk.commonsdk.biz.proguard.i5

object CipherIv {
    /**
     * The 16-character IV for a cipher call made at [time]: the cipher name followed by the time,
     * cut or padded with zeros to 16.
     */
    @JvmStatic
    fun of(name: String, time: Long): String = "$name$time".take(16).padEnd(16, '0')
}
