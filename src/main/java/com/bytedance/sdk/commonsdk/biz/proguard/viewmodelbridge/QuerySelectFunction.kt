/*
 * Maps a search-history type to the LiveData list the view model's dao returns from getAllByType,
 * and a null type throws NullPointerException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodelbridge

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.viewmodel.QueryViewModel

class QuerySelectFunction(val viewModel: QueryViewModel) : Function<Int?, LiveData<List<SearchHistory>>> {
    override fun apply(it: Int?): LiveData<List<SearchHistory>> {
        return viewModel.dao.value.getAllByType(it!!)
    }
}
