/*
 * Supplies fixed content for a tool screen: four home knowledge cards and ten AI writing tools.
 * Nothing is loaded from storage or the network, and no state is shared between the two members.
 * getHomeKnowledge builds a fresh list on each call, while tools is built once per ViewModel
 * instance. Each tool pairs a short name and description with a prompt that ends in a lead-in for
 * the user's content, plus a sample hint telling the user what to enter.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.entity.HomeKnowledgeEntity
import com.pellalor.qycc.R

class ToolViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * Returns a new read-only list on every call, so changing one result never affects another.
     * Ids run from 1 to 4, each card pairs a drawable with a title, and the view count is a fixed
     * string rather than a live number.
     */
    fun getHomeKnowledge(): List<HomeKnowledgeEntity> {
        return listOf(
            HomeKnowledgeEntity(1, R.drawable.ic_knowledge_1, "成为失信人有什么后果","33257人看过"),
            HomeKnowledgeEntity(2, R.drawable.ic_knowledge_2, "以开放许可促更多专利“落地生金”","68472人看过"),
            HomeKnowledgeEntity(3, R.drawable.ic_knowledge_3, "风险调查是整个尽职调查的核心","54321人看过"),
            HomeKnowledgeEntity(4, R.drawable.ic_knowledge_4, "有钱不还、拒不执行？老赖可真“刑”","78912人看过")
        )
    }

    @JvmField
    val tools = arrayListOf(
        AiIBean(
            name = "SWOT分析法",
            des = "基于内外部竞争环境态势分析",
            prompt = "你是一位分析竞争环境态势的专业分析师，无论我接下来输入什么内容，请帮我生成一篇基于内外部竞争环境态势分析SWOT分析法的文本。内容是：",
            examplePrompt = "请输入您的态势分析需求，包括分析对象，目标描述，优势，劣势，外部机会和威胁。我将为您生成满足需求的SWOT分析内容。",
            toolId = "tool_1",
        ),
        AiIBean(
            name = "周报总结",
            des = "让你写周报不再烦恼",
            prompt = "你是一位写工作报告的专家，无论我接下来输入什么内容，请依据输入的内容，生成一篇完整的周报总结。内容是：",
            examplePrompt = "请输入您的工作岗位以及工作内容简述，我将为您生成满足需求的周报总结。",
            toolId = "tool_2",
        ),
        AiIBean(
            name = "面试问题解答",
            des = "帮你回答所有面试问题",
            prompt = "你是一位专业面试问题解答助手，我接下来会提供面试问题，请根据其问题，帮我回答所有面试问题。内容是：",
            examplePrompt = "请输入您的面试问题，我将为您生成满意的回答。",
            toolId = "tool_3",
        ),
        AiIBean(
            name = "行业发展",
            des = "帮你预测分析行业发展前景",
            prompt = "你是一位分析行业发展前景的助手，无论我接下来输入什么内容，请依据输入的内容预测分析行业发展前景。内容是：",
            examplePrompt = "请输入您的行业及工作简述，我将为您生成该行业的发展前景预测。",
            toolId = "tool_4",
        ),
        AiIBean(
            name = "年终总结",
            des = "帮你生成一份完整的年终总结",
            prompt = "你是一位撰写年终总结的助手，无论我接下来输入什么内容，请依据输入的内容生成一份完整的年终总结。内容是：",
            examplePrompt = "请输入您的职位和工作简介，我将为您生成一份完整的年终总结。",
            toolId = "tool_5",
        ),
        AiIBean(
            name = "PPT大纲助手",
            des = "列出你的内容，我来出大纲",
            prompt = "你是一位编写PPT大纲小能手，我接下来会提供PPT主题和关键词，请根据其生成满足需求的PPT大纲。内容是：",
            examplePrompt = "请输入您的PPT主题和关键词，我将为您生成满足需求的PPT大纲。",
            toolId = "tool_6",
        ),
        AiIBean(
            name = "发言稿",
            des = "根据你的主题生成一篇精美发言稿",
            prompt = "你是一位撰写发言稿小助手，我接下来会提供发言主题和关键词，请根据其生成一篇满意的发言稿。内容是：",
            examplePrompt = "请输入您的发言主题和关键词，我将为您生成一篇满意的发言稿。",
            toolId = "tool_7",
        ),
        AiIBean(
            name = "工作汇报",
            des = "工作复盘，我来搞定",
            prompt = "你是一位撰写工作汇报小助手，我接下来会提供行业及工作简述，请根据其生成一份工作汇报。内容是：",
            examplePrompt = "请输入您的行业及工作简述，我将为您生成一份工作汇报。",
            toolId = "tool_8",
        ),
        AiIBean(
            name = "自我介绍",
            des = "优秀的自我介绍是成功的开始",
            prompt = "你是一位撰写自我介绍小助手，我接下来会提供个人简介，请根据其生成满意的自我介绍文案。内容是：",
            examplePrompt = "请输入您的个人简介，我将为您生成满意的自我介绍文案。",
            toolId = "tool_9",
        ),
        AiIBean(
            name = "竞选稿",
            des = "竞选任何职务都不在话下",
            prompt = "你是一位撰写竞选稿小助手，我接下来会提供行业及竞选职位，请根据其生成一篇精美的竞选稿。内容是：",
            examplePrompt = "请输入您的行业及竞选职位，我将为您生成一篇精美的竞选稿。",
            toolId = "tool_10",
        )
    )
}
