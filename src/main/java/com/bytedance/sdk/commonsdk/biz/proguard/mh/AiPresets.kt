/*
 * Holds a fixed list of AI prompt presets and lazily resolved helpers that come from Koin. Each
 * preset passes five strings to AiIBean: a short name, a tagline, a role prompt ending in a colon,
 * an input hint and a key. The Moshi list adapter and the Application are resolved from Koin on
 * first access, so Koin must be started before either is read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mh

import android.app.Application
import com.pellalor.qycc.data.bean.AiIBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.NonNullJsonAdapter
import com.squareup.moshi.internal.NullSafeJsonAdapter
import org.koin.java.KoinJavaComponent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object AiPresets {

    /**
     * JvmField exposes this to Java as a plain static field with no getter or setter.
     */
    @JvmField
    var initialized = false

    /**
     * The list is built once on first access and is a mutable ArrayList, so changes made by one
     * caller are seen by every later reader.
     */
    val presets by lazy {
        // Keys are not unique: the last two presets both use other_3.
        arrayListOf<AiIBean>(
            AiIBean(
                "SWOT分析法",
                "基于内外部竞争环境态势分析",
                "你是一位分析竞争环境态势的专业分析师，" +
                        "无论我接下来输入什么内容，请帮我生成一篇基于内外部竞争环境态势分析SWOT分析法的文本。内容是：",
                "请输入您的态势分析需求，包括分析对象，目标描述，优势，劣势，外部机会和威胁。我将为您生成满足需求的SWOT分析内容。",
                "tool_1"
            ),
            AiIBean(
                "周报总结",
                "让你写周报不再烦恼",
                "你是一位写工作报告的专家，" +
                        "无论我接下来输入什么内容，请依据输入的内容，生成一篇完整的+“可选属性”。内容是：",
                "请输入您的工作岗位以及工作内容简述，我将为您生成满足需求的周报总结。",
                "tool_2"
            ),
            AiIBean(
                "面试问题解答",
                "帮你回答所有面试问题",
                "你是一位专业面试问题解答助手，" +
                        "我接下来会提供面试问题，请根据其问题，帮我回答所有面试问题。内容是：",
                "请输入您的面试问题，我将为您生成满意的回答。",
                "tool_3"
            ),
            AiIBean(
                "行业发展",
                "帮你预测分析行业发展前景",
                "你是一位分析行业发展前景的助手，" +
                        "无论我接下来输入什么内容，请依据输入的内容预测分析行业发展前景。" +
                        "内容是：",
                "请输入您的行业及工作简述，我将为您生成该行业的发展前景预测。",
                "tool_4"
            ),
            AiIBean(
                "企业风险", "精准识别，科学应对",
                "你是一位企业风险分析师，" +
                        "我接下来会提供公司名称，请根据其的风险情况，帮我分析其风险。" +
                        "公司名称是：",
                "请输入企业名称搜索，我将为您分析其风险情况。",
                "other_11"
            ),
            AiIBean(
                "企业岗位查询", "发现新岗位，新机遇",
                "你是一位企业岗位查询助手，" +
                        "我接下来会提供公司名称，请根据其的岗位需求，帮我列举岗位信息。公司名称是：",
                "请输入公司名称，我将为您展示该企业的岗位信息。",
                "other_22"
            ),
            AiIBean(
                "招聘要求", "岗位匹配，职等你来",
                "你是一位招聘要求查询助手，" +
                        "我接下来会提供公司名称，请根据公司的招聘要求，帮我分析各个岗位招聘要求。" +
                        "公司名称是：",
                "请输入公司名称，我将为您显示该企业的招聘要求。",
                "other_3"
            ),
            AiIBean(
                "企业信息查询", "企业查询,职等你来",
                "你是一位企业信息查询助手，" +
                        "我接下来会提供公司名称，请根据公司名称，帮我分析企业信息。" +
                        "公司名称是：",
                "请输入企业名称搜索",
                "other_3"
            ),
        )
    }

    private val presetList = ArrayList<AiIBean>()

    val presetListAdapter by lazy {
        // Reading presetListAdapter before Koin starts makes this lookup throw.
        val moshi = KoinJavaComponent.get(Moshi::class.java)
        // typeOf keeps the AiIBean type argument, so javaType yields a parameterized List type and
        // Moshi builds an adapter for AiIBean elements rather than for a raw list.
        val type = typeOf<MutableList<AiIBean>>()
        var adapter: JsonAdapter<MutableList<AiIBean>> = moshi.adapter(type.javaType)
        // Adapters already wrapped for null handling are used as they are; others are wrapped by nullability
        if (adapter !is NullSafeJsonAdapter<*> &&
            adapter !is NonNullJsonAdapter<*>
        ) {
            // A non-null MutableList type is never marked nullable, so the nullSafe branch is not
            // taken and the adapter ends up wrapped in NonNullJsonAdapter, which rejects a JSON
            // null.
            adapter = if (type.isMarkedNullable) {
                adapter.nullSafe()
            } else if (adapter is NonNullJsonAdapter<*>) {
                adapter
            } else {
                // Reached for any adapter not already null-safe or non-null.
                NonNullJsonAdapter(adapter)
            }
        }
        adapter
    }

    /**
     * Yields whatever Application instance the Koin container has registered.
     */
    val application by lazy {
        KoinJavaComponent.get(Application::class.java)
    }

}
