package com.bytedance.sdk.commonsdk.biz.proguard.viewmodelbridge

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.viewmodel.HomeViewModel

class HomeSelectFunction(val viewModel: HomeViewModel) : Function<Int?, LiveData<List<SearchHistory>>> {
    override fun apply(it: Int?): LiveData<List<SearchHistory>> {
        // Throws on a null type, so callers must pass a set value.
        return viewModel.dao.value.getLatestByType(it!!)
    }
}
