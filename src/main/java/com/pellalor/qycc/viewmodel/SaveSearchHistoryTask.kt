/*
 * When save is true, inserts the model's current query type and text with the current time.
 */
package com.pellalor.qycc.viewmodel

import com.pellalor.qycc.database.table.SearchHistory

class SaveSearchHistoryTask(
    private val save: Boolean,
    private val model: QueryViewModel
) {
    suspend fun run() {
        if (save) {
            // A null type or query throws NullPointerException before anything is inserted.
            val type = model.queryType.value!!
            val query = model.query.value!!
            val timestamp = System.currentTimeMillis()
            val entity = SearchHistory(type, query, timestamp)
            model.dao.value.insertHistory(entity)
        }
    }
}
