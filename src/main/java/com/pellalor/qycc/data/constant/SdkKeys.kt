package com.pellalor.qycc.data.constant

/**
 * Each value must match the key registered with its platform for that SDK to initialise.
 */
object SdkKeys {
    /**
     * 优选平台 APPKEY
     */
    const val AHZY_APP_KEY = "YOUR_AHZY_APP_KEY"

    /**
     * 微信 APPID
     */
    const val WECAHT_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 微信 APPSECRET
     */
    const val WECAHT_APP_KEY = "YOUR_WECHAT_APP_SECRET"

    /**
     * QQ APPID
     */
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    /**
     * QQ APPKEY
     */
    const val QQ_APP_KEY = ""

    /**
     * TopOn APPID
     */
    const val TOPON_APP_ID = "YOUR_TOPON_APP_ID"

    /**
     * 友盟 APPKEY
     */
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"

}
