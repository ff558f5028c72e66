package com.pellalor.qycc.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.database.RoomManager
import com.pellalor.qycc.database.table.SearchHistory
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.BeanDao
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.SearchHistoryDao

/**
 * Backs the history screen: fixed preset cards, the query input and saved search history.
 */
class HistoryViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * historyList reads dao while the view model is constructed, so this lazy block runs at
     * creation.
     */
    val dao: Lazy<SearchHistoryDao> = lazy {
        // Builds the database only when no shared instance exists, then stores it so later view
        // models reuse it.
        if (RoomManager.instance == null) {
            // The file name must match HomeViewModel's, or the two screens would open separate
            // databases.
            Room.databaseBuilder(
                MyApplication.instance, RoomManager::class.java, "accountants_db"
            ).build().apply {
                RoomManager.instance = this
            }
        }
        RoomManager.instance!!.searchHistoryDao()
    }

    /**
     * 预设数据
     */
    val presets = arrayListOf(
        AiIBean(
            "企业风险",
            "精准识别，科学应对",
            "你是一位企业风险分析师，我接下来会提供公司名称，请根据其的风险情况，帮我分析其风险。公司名称是：",
            "请输入企业名称搜索，我将为您分析其风险情况。",
            "other_11"
        ),
        AiIBean(
            "企业信息查询",
            "企业查询,职等你来",
            "你是一位企业信息查询助手，我接下来会提供公司名称，请根据公司简述，帮我分析企业信息。公司名称是：",
            "请输入企业名称搜索",
            "other_3"
        ),

        )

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
    val historyList: LiveData<List<SearchHistory>> = dao.value.getAllByType(1)

}
