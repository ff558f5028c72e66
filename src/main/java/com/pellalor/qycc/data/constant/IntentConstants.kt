package com.pellalor.qycc.data.constant

object IntentConstants {

    /**
     * 序列化对象传递 key
     */
    const val bean = "bean"

    /**
     * 历史记录查询参数
     */
    const val queryType = "queryType"

    /**
     * 阅读历史传递索引
     */
    const val queryIndex = "queryindex"

    /**
     * 阅读历史传递id
     */
    const val knowledgeId = "knowledgeId"

    /**
     * Codes 1 to 4 are the main queries, and 5 to 7 are the tool variants. Keep every code
     * distinct.
     */
    const val brand = 4//查询类型 商标查询
    const val company = 1//查询类型 公司查询
    const val risk = 2// 查询类型 风险查询
    const val patent = 3//查询类型 发明专利查询

    const val tool_risk = 5// 查询类型 风险查询
    const val tool_patent = 6// 查询类型 发明专利查询
    const val tool_brand = 7//查询类型 商标查询
}
