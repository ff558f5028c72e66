/*
 * One saved search: its type, the text searched and a time, stored as a row of the SearchHistory
 * table.
 */
package com.pellalor.qycc.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 搜索历史
 * @param type 查询类型
 */
@Entity(tableName = "SearchHistory")
data class SearchHistory(
    val type: Int,//查询类型
    val history: String,//查询内容
    val time: Long,//查询时间
) : Serializable {
    /**
     * Left at 0, Room treats the key as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

}
