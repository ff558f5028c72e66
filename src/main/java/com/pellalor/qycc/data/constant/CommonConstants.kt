/*
 * Fixed web search addresses for risk, company, patent, trademark, bid and person lookups.
 */
package com.pellalor.qycc.data.constant

object CommonConstants {
    /**
     * Ends with an empty q parameter, ready for a keyword to be appended.
     */
    const val riskUrl = "https://aiqicha.baidu.com/discredit/s?q="//风险查询跳转

    const val companyUrl = "https://www.tianyancha.com/search?key="//公司查询跳转

    const val patentUrl = "https://zhuanli.tianyancha.com/search/" // 发明专利查询跳转

    const val brandUrl = "https://shangbiao.tianyancha.com/search/"//商标查询跳转

    const val bidUrl = "https://www.tianyancha.com/s/toubiao"//招投标查询跳转

    const val bossUrl="https://www.tianyancha.com/humansearch/"
}
