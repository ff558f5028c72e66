package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.PageState
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType

/**
 * The rows of a paged list: [refresh] loads the first page again, [loadMore] appends the next one.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val items = MutableLiveData<List<T>>(emptyList())

    val refreshing = MutableLiveData(false)

    private var page = 0

    /**
     * The rows of page [page], counted from 0; an empty list when there are no more.
     */
    abstract suspend fun loadPage(page: Int): List<T>

    fun refresh() = load(0, LoadType.REFRESH)

    fun loadMore() = load(page + 1, LoadType.LOAD_MORE)

    override fun reload() {
        load(0, LoadType.FETCH)
    }

    private fun load(next: Int, loadType: LoadType) = launch {
        refreshing.value = loadType == LoadType.REFRESH
        try {
            val rows = loadPage(next)
            val all = if (next == 0) rows else items.value.orEmpty() + rows
            if (rows.isNotEmpty() || next == 0) page = next
            items.value = all
            pageState.value = PageState(if (all.isEmpty()) PageStateType.EMPTY else PageStateType.CONTENT, loadType = loadType)
        } catch (e: Exception) {
            pageState.value = PageState(PageStateType.ERROR, e.message, e, loadType)
        } finally {
            refreshing.value = false
        }
    }
}
