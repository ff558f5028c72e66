/*
 * Holds a query screen's state in LiveData and exposes a search history list that switchMap
 * recomputes whenever queryType is set. The history DAO is created lazily against one Room
 * database kept in RoomManager.instance. reloadHistory reassigns queryType its current value, and
 * MutableLiveData dispatches even unchanged values, so this re-runs the switchMap.
 * deleteSearchHistory is a suspend call and must be made from a coroutine.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.welsalia.common.module.base.AhzyViewModel
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.database.RoomManager
import com.pellalor.qycc.database.table.SearchHistory
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.BeanDao
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.SearchHistoryDao
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelbridge.QuerySelectFunction
import kotlinx.coroutines.launch

class QueryViewModel(app: Application) : AhzyViewModel(app) {
    var bean: AiIBean? = null
    val keyword = MutableLiveData<String?>()
    val query = MutableLiveData<String?>()
    val queryType = MutableLiveData(0)

    /**
     * Each queryType value goes to QuerySelectFunction, and the LiveData it returns replaces the
     * previous source; nothing runs until searchHistory has an active observer.
     */
    val searchHistory: LiveData<List<SearchHistory>> =
        Transformations.switchMap(queryType, QuerySelectFunction(this))

    /**
     * Builds the Room database only when RoomManager.instance is still unset, so every DAO user
     * shares one database.
     */
    val dao: Lazy<SearchHistoryDao> = lazy {
        if (RoomManager.instance == null) {
            RoomManager.instance = Room.databaseBuilder(MyApplication.getInstance(), RoomManager::class.java, "accountants_db").build()
        }
        RoomManager.instance!!.searchHistoryDao()
    }

    suspend fun deleteSearchHistory() = ClearSearchHistoryTask(this).run()


    fun reloadHistory() {
        // viewModelScope runs on the main dispatcher, so setValue is called on the main thread as
        // it requires.
        viewModelScope.launch {
            queryType.value = queryType.value
        }
    }

    val aiBeanDao by lazy { BeanDao<AiIBean, Int>() }
    val result: MutableLiveData<String?> = MutableLiveData()
    val answer: MutableLiveData<String?> = MutableLiveData()
}
