package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of every page's view model: the page state the pages observe and the page arguments hook.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val pageState = MutableLiveData<PageState>()

    /**
     * Receives the arguments of the page that shows this view model.
     */
    open fun initArguments(bundle: Bundle?) {
        onCreate(bundle)
    }

    open fun onCreate(bundle: Bundle?) {
    }

    open fun reload() {
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, block = block)

    companion object {
        @JvmStatic
        fun showLoading(viewModel: BaseViewModel) {
            viewModel.pageState.value = PageState(PageStateType.LOADING)
        }
    }
}
