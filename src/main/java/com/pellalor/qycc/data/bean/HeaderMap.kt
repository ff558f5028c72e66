/*
 * Builds two request header values from a single clock reading. One is the millisecond timestamp
 * as text. The other is that timestamp joined to a fixed suffix, encrypted with AES in CBC mode
 * with PKCS5 padding under a fixed key and an IV made from the same timestamp, then
 * Base64-encoded.
 */
package com.pellalor.qycc.data.bean

import com.bytedance.sdk.commonsdk.biz.proguard.i5.CipherIv

import java.nio.charset.StandardCharsets.UTF_8

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

// Request headers: the timestamp plus the AES-encrypted, Base64-encoded timestamp token
@OptIn(ExperimentalEncodingApi::class)
fun headerMap(): Map<String, String> {
    val timeStamp = System.currentTimeMillis()

    val waitEncode = "${timeStamp}YOUR_HEADER_SECRET"

    // The IV depends on the timestamp, so the cipher text changes from one millisecond to the next
    // even though the key is fixed.
    val iv = CipherIv.of("aes", timeStamp)

    val result = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = SecretKeySpec("0000000000000000".toByteArray(UTF_8), "AES")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv.toByteArray()))
        cipher.doFinal(waitEncode.toByteArray(UTF_8))
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        null
    }

    val base64 = Base64.encode(result!!)

    // Both entries come from the one timeStamp read above, so the sent timestamp always matches
    // the one that was encrypted.
    return mapOf("timeStamp" to "$timeStamp","content" to base64)
}
