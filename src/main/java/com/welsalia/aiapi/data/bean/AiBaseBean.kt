/*
 * Generic response envelope: return code, message and request id around a typed data payload.
 */
package com.welsalia.aiapi.data.bean

data class AiBaseBean<T>(
    val ret: Int,
    val msg: String,
    val request_id: String,

    val data: T
)
