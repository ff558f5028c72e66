package com.welsalia.aiapi.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.entity.MessageEntity
import com.bytedance.sdk.commonsdk.biz.proguard.q1.ChatMessageDao

/**
 * The chat database: the messages exchanged with the bots.
 */
@Database(entities = [MessageEntity::class], version = 1, exportSchema = false)
abstract class AiDatabase : RoomDatabase() {
    abstract fun chatMessageDao(): ChatMessageDao
}
