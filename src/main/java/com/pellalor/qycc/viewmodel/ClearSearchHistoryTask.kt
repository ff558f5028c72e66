package com.pellalor.qycc.viewmodel

/**
 * queryType is read when run() is called, not when the task is built.
 */
class ClearSearchHistoryTask(private val model: QueryViewModel) {
    suspend fun run() {
        // Falls back to type 0 when no query type is set
        model.dao.value.deleteByType(model.queryType.value ?: 0)
    }
}
