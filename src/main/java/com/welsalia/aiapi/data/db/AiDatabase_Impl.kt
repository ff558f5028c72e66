/*
 * Builds the SQLite store behind AiDatabase. createOpenHelper hands Room a delegate that creates
 * the one Message table along with Room's master table, and that installs the database once it
 * opens. The invalidation tracker watches that same table, and clearAllTables empties it inside a
 * transaction. chatMessageDao creates one DAO per database instance and reuses it.
 */
package com.welsalia.aiapi.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.bytedance.sdk.commonsdk.biz.proguard.q1.ChatDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.q1.ChatMessageDao

/**
 * The implementation Room looks up for [AiDatabase], written in the shape Room generates.
 */
class AiDatabase_Impl : AiDatabase() {

    /**
     * Volatile so that the double-checked read in chatMessageDao sees a DAO published by another
     * thread.
     */
    @Volatile
    private var chatMessageDao: ChatMessageDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate version 1 matches the @Database version, and both hash arguments get the same
        // value.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `content` TEXT, `role` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `conversationId` TEXT, `botId` TEXT, `origin` TEXT, PRIMARY KEY(`id`))")
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                // Stores the identity hash in the master table, which Room compares against on
                // later opens.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `Message`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Keeps the opened database for Room's queries, then starts change tracking on it.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Reports any existing schema as valid without inspecting the table.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "Message")

    override fun clearAllTables() {
        // Throws on the main thread. The delete runs in a transaction, so if it fails,
        // endTransaction rolls it back and the table stays as it was.
        super.assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `Message`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
        }
    }

    override fun chatMessageDao(): ChatMessageDao =
        chatMessageDao ?: synchronized(this) { chatMessageDao ?: ChatDatabase(this).also { chatMessageDao = it } }

    private companion object {
        const val IDENTITY_HASH = "5b0f3c1e8d2a4f6b9c7e1d3a5f8b2c4e"
    }
}
