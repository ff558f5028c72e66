/*
 * Removes the given SearchHistory row through the model's DAO when run is awaited.
 */
package com.pellalor.qycc.viewmodel

import com.pellalor.qycc.database.table.SearchHistory

class DeleteSearchHistoryTask(
    private val model: QueryViewModel,
    private val searchHistory: SearchHistory
) {
    suspend fun run() {
        model.dao.value.deleteHistory(searchHistory)
    }
}
