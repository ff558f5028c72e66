package com.pellalor.qycc.data.constant

/**
 *  包名 com.pellalor.qycc.data.constant
 *  文件名 AdConstants
 */
object AdConstants {

    /**
     * 广告平台id区分
     */
    object AdId {
        const val fullInter = ""
        const val splash = "YOUR_SPLASH_PLACEMENT_ID"
        const val inter = "YOUR_INTER_PLACEMENT_ID"
        const val reward = "YOUR_REWARD_PLACEMENT_ID"
        const val native_ = ""
    }

    /**
     * Placement keys, read by name or through the getters below. Changing a key's value changes
     * which ad slot a caller asks for.
     */
    object AdOption {
        /**
         * This key is returned by getInterAdSearchRewardadDialog, not by a getter named after
         * adDialog.
         */
        private const val adDialog = "ad_dialog"                                  // 流程弹窗广告位
        /**
         * Launch-screen keys come in pairs: splashAd and splashAd2 are the first and second slots,
         * and bgSplashAd and bgSplashAd2 are the matching preload IDs.
         */
        private const val splashAd = "splash_ad"                                  // 启动页的第一个插屏广告位
        const val splashAd2 = "splash_ad_2"                               // 启动页的第二个插屏广告位
        private const val bgSplashAd = "bg_splash_ad"                             // 启动页预热广告第一个ID
        const val bgSplashAd2 = "bg_splash_ad_2"                          // 启动页预热广告第二个ID
        const val interAdTab = "inter_ad_tab"                             // 首页 Tab 切换 自动展示 插屏广告
        const val interAdHome = "inter_ad_home"                           // 首页搜索关键词 插屏广告
        const val interAdSearchRisk = "inter_ad_search_risk"              // 风险查询 插屏广告
        const val interAdSearchCompany = "inter_ad_search_company"        // 公司 标签页 插屏广告
        const val interAdSearchPatent = "inter_ad_search_patent"          // 专利 标签页 插屏广告
        const val interAdSearchPopular = "inter_ad_search_popular"        // 人脉 标签页 插屏广告
        const val interAdSearchBrand = "inter_ad_search_brand"            // 商标 标签页 插屏广告
        const val interAdSearchTool = "inter_ad_search_tool"              // 工具搜索关键词 插屏广告
        const val interAdSearchRewardClose = "inter_ad_search_reward_close" // 搜索查询 激励广告 中止播放 插屏广告
        private const val interAIResult = "inter_ai_result"                       // AI结果页 插屏广告
        const val rewardAdSearch = "reward_ad_search"                     // 搜索激励广告位
        const val rewardAdSearchBid = "reward_ad_search_bid"              // 招标 标签页 激励广告
        /**
         * This key is returned by getRewardAD_INTER_VIP_BACK, whose name differs from the
         * constant's name.
         */
        private const val AD_INTER_VIP_BACK = "back_inter"                        // 返回键时拦截返回键弹窗广告和插屏页广告
        const val interAdSearchRewardadDialog = adDialog
        const val interAdinterAIResult = interAIResult
        private const val invalidInDebug = true

        fun getSplashAd(): String {
            return splashAd
        }

        fun getSplashAd2(): String {
            return splashAd2
        }

        /**
         * AI结果页插屏广告
         */
        fun getInterAdinterAIResult(): String {
            return interAIResult
        }


        fun getBgSplashAd(): String {
            return bgSplashAd
        }

        fun getBgSplashAd2(): String {
            return bgSplashAd2
        }

        /**
         * Tab 切换时插屏广告
         */
        fun getInterAdTab(): String {
            return interAdTab
        }

        /**
         * 首页搜索关键词插屏广告
         */
        fun getInterAdHome(): String {
            return interAdHome
        }

        /**
         * 风险 页面插屏广告
         */
        fun getInterAdSearchRisk(): String {
            return interAdSearchRisk
        }


        /**
         * 公司 标签页 插屏广告
         */
        fun getInterAdSearchCompany(): String {
            return interAdSearchCompany
        }

        /**
         * 专利 标签页 插屏广告
         */
        fun getInterAdSearchPatent(): String {
            return interAdSearchPatent
        }

        /**
         * 人脉 标签页 插屏广告
         */
        fun getInterAdSearchPopular(): String {
            return interAdSearchPopular
        }

        /**
         * 商标 标签页 插屏广告
         */
        fun getInterAdSearchBrand(): String {
            return interAdSearchBrand
        }

        /**
         * 工具插屏广告
         */
        fun getInterAdSearchTool(): String {
            return interAdSearchTool
        }

        /**
         * 搜索页面 短视频广告 中止播放 后的插屏广告广告
         */
        fun getInterAdSearchRewardClose(): String {
            return interAdSearchRewardClose
        }

        /**
         * 弹窗广告
         */
        fun getInterAdSearchRewardadDialog(): String {
            return adDialog
        }

        /**
         * 搜索激励广告
         */
        fun getRewardAdSearch(): String {
            return rewardAdSearch
        }

        /**
         * 招标 标签页 激励广告
         */
        fun getRewardAdSearchBid(): String {
            return rewardAdSearchBid
        }


        /**
         * 返回键时拦截返回键弹窗广告和插屏页广告
         */
        fun getRewardAD_INTER_VIP_BACK(): String {
            return AD_INTER_VIP_BACK
        }
    }
}
