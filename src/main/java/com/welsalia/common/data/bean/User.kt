package com.welsalia.common.data.bean

/**
 * The signed-in user; [mStatus] is true for a member (VIP) until [expireTime].
 */
data class User(
    val id: Long,
    val username: String?,
    val nickName: String?,
    val avatarUrl: String?,
    val mStatus: Boolean = false,
    val expireTime: String? = null
)

data class AuthTokenInfo(val access_token: String, val expires_in: Long = 0)

enum class LoginChannel {
    WECHAT, QQ
}
