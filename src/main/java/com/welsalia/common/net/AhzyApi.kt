package com.welsalia.common.net

import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The maker's backend: the app's switches, the VIP goods and orders, the latest version, the
 * contact address, the sign-in and the user's VIP state.
 */
interface AhzyApi {

    @GET("app/config")
    suspend fun config(): AppConfig

    @GET("app/goods")
    suspend fun goods(): List<GoodInfo>

    @GET("app/version")
    suspend fun version(): VersionInfo

    @GET("app/contact")
    suspend fun contact(): ContactInfo

    @POST("app/feedback")
    suspend fun feedback(@Body feedback: Feedback)

    @POST("user/login")
    suspend fun login(@Body request: LoginRequest): LoginResult

    @GET("user/info")
    suspend fun userInfo(@Header("Authorization") token: String): User

    @POST("pay/order")
    suspend fun createOrder(@Header("Authorization") token: String, @Body request: OrderRequest): PayOrder
}

/** [appState]: AUDITING, ONLINE or ADVERTISING; [adKeys]: the ad keys switched on. */
data class AppConfig(val appState: String, val adKeys: List<String>, val syncEnabled: Boolean)

data class VersionInfo(val versionCode: Long, val versionName: String, val url: String?, val content: String?)

data class ContactInfo(val email: String?)

data class Feedback(val content: String, val contact: String?)

/** [credential] is the WeChat code or the QQ access token, [openId] the QQ user. */
data class LoginRequest(val channel: String, val credential: String, val openId: String?)

data class LoginResult(val user: User, val token: AuthTokenInfo)

/** [channel]: ALIPAY, WEPAY or ALIPAY_RENEWAL (signing a renewal in [renewalScene]). */
data class OrderRequest(
    val goodName: String,
    val amount: Double,
    val channel: String,
    val remark: String? = null,
    val renewalScene: String? = null
)

/** Where to pay the order: a page for Alipay, a mini program for WeChat. */
data class PayOrder(
    val orderNo: String,
    val payUrl: String? = null,
    val miniAppOriginId: String? = null,
    val miniAppPath: String? = null
)
