/*
 * Room database with SearchHistory as its only table, at schema version 1, with the schema
 * exported; it exposes that table through SearchHistoryDao.
 */
package com.pellalor.qycc.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.SearchHistoryDao
import com.pellalor.qycc.database.table.SearchHistory

@Database(entities = [SearchHistory::class], version = 1, exportSchema = true)
abstract class RoomManager : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * Volatile, so a database assigned on one thread is seen by reads on any other thread.
         */
        @Volatile
        var instance: RoomManager? = null // 单例模式获取 RoomDatabase 对象

    }
}
