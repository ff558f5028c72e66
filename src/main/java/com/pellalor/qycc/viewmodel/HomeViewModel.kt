package com.pellalor.qycc.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.room.Room
import com.welsalia.common.module.base.AhzyViewModel
import com.pellalor.qycc.R
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.entity.HomeKnowledgeEntity
import com.pellalor.qycc.database.RoomManager
import com.pellalor.qycc.database.table.SearchHistory
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.BeanDao
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.SearchHistoryDao
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelbridge.HomeSelectFunction

/**
 * Home screen state: preset query cards, search input, saved history and a fixed knowledge list.
 */
class HomeViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * 首页预设数据
     */
    val presets = arrayListOf(
        AiIBean(
            "企业信息查询",
            "企业查询,职等你来",
            "你是一位企业信息查询助手，我接下来会提供公司名称，请根据公司名称，帮我分析企业相关信息。公司名称是：",
            "请输入企业名称搜索",
            "other_3"
        ),
        AiIBean(
            "企业信息查询",
            "企业查询,职等你来",
            "你是一个高效的企业信息查询智能体，能够迅速根据用户提供的公司名称，准确查询并提供该企业的详细信息",
            "请输入企业名称搜索",
            "other_3"
        ),
        AiIBean(
            "企业风险",
            "精准识别，科学应对",
            "你是一位企业风险分析师，我接下来会提供公司名称，请根据其的风险情况，查询企业风险,包括但不限于法律风险、经营风险、财务风险等。公司名称是：",
            "请输入企业名称搜索，我将为您分析其风险情况。",
            "other_11"
        ),
        AiIBean(
            "企业岗位",
            "发现新岗位，新机遇",
            "你是一位企业岗位查询助手，我接下来会提供公司名称，请根据其的岗位需求，帮我列举具体岗位信息。公司名称是：",
            "请输入公司名称，我将为您展示该企业的岗位信息。",
            "other_22"
        ),
        AiIBean(
            "招聘要求",
            "岗位匹配，职等你来",
            "你是一位招聘要求查询助手，我接下来会提供公司名称，请根据公司的招聘要求，帮我分析各个岗位招聘要求。公司名称是：",
            "请输入公司名称，我将为您显示该企业的招聘要求。",
            "other_3"
        ),
        AiIBean(
            "潜在风险",
            "精准识别，科学应对",
            "你是一位分析公司竞争环境态势以及潜在风险的专业分析师，无论我接下来输入什么内容，请帮我生成一篇分析公司所存在潜在风险的文本。内容是：",
            "请输入企业名称搜索",
            "tool_1"
        ),
        AiIBean(
            "企业专利",
            "让你了解企业文化，提升工作质量",
            "你是一位写企业专利的专家，无论我接下来输入什么内容，请依据输入的内容，生成一篇完整的有关该企业专利”。内容是：",
            "请输入企业名称搜索",
            "tool_2"
        ),
        AiIBean(
            "招标信息",
            "帮你回答招标问题解答",
            "你是一位专业的招标信息解答助手，我接下来会提供公司名称，请根据其信息，帮我查找相关招标信息。内容是：",
            "请输入企业名称搜索",
            "tool_3"
        )
    )

    /**
     * Same shared-database lookup as HistoryViewModel; whichever view model runs first builds the
     * database and stores it in RoomManager.instance.
     */
    val dao: Lazy<SearchHistoryDao> = lazy {
        if (RoomManager.instance == null) {
            // Keep "accountants_db" in step with HistoryViewModel so both read one database file.
            Room.databaseBuilder(
                MyApplication.instance, RoomManager::class.java, "accountants_db"
            ).build().apply {
                RoomManager.instance = this
            }
        }
        RoomManager.instance!!.searchHistoryDao()
    }

    /**
     * 输入信息
     */
    val queryText = MutableLiveData<String>()


    /**
     * 缓存数据
     */
    val cache = lazy { BeanDao<AiIBean, Int>() }

    /**
     * 历史记录列表
     */
    val historyList: LiveData<List<SearchHistory>> =
        Transformations.switchMap(MutableLiveData(1), HomeSelectFunction(this))

    /**
     * Computed getter: every access builds a new list of four entries with ids 1 to 4. The view
     * counts are fixed display strings, not live figures.
     */
    val knowledgeEntities: List<HomeKnowledgeEntity>
        get() = listOf(
            HomeKnowledgeEntity(
                1, R.mipmap.icon_image_1, "成为失信人有什么后果", "33257人看过"
            ),
            HomeKnowledgeEntity(
                2, R.mipmap.icon_image_2, "以开放许可促更多专利“落地生金”", "68472人看过"
            ),
            HomeKnowledgeEntity(
                3, R.mipmap.icon_image_3, "风险调查是整个尽职调查的核心", "54321人看过"
            ),
            HomeKnowledgeEntity(
                4, R.mipmap.icon_image_4, "有钱不还、拒不执行？老赖可真“刑”", "78912人看过"
            ))


}
