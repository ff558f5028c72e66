/*
 * Implements the chat message DAO in the way Room generates code. Every write runs in a single
 * transaction on Room's write path. The read is a flow that re-runs a raw query whenever the
 * Message table changes, turning each cursor row into a ChatMsg. The origin column holds the bot
 * API's Message as JSON and is read back through Moshi from Koin.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q1

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.bytedance.sdk.commonsdk.biz.proguard.entity.MessageEntity
import com.coze.openapi.client.connversations.message.model.Message
import com.squareup.moshi.Moshi
import com.welsalia.aiapi.data.db.AiDatabase
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent
import java.util.concurrent.Callable

/**
 * [ChatMessageDao] over [AiDatabase], in the shape Room generates: the writes go through the
 * entity adapters inside a transaction.
 */
class ChatDatabase(private val db: AiDatabase) : ChatMessageDao() {

    private val insertAdapter = MessageInsertAdapter(this, db)

    private val updateAdapter = MessageUpdateAdapter(this, db)

    /**
     * Deletes by primary key only, so the other fields of the passed entity do not matter.
     */
    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<MessageEntity>(db) {
        override fun createQuery() = "DELETE FROM `Message` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) = statement.bindString(1, entity.id)
    }

    override fun observeLatestMessages(): Flow<List<ChatMsg>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("Message"), Callable {
            // Moshi is resolved from Koin on every run of the query.
            val originAdapter = KoinJavaComponent.get(Moshi::class.java).adapter(Message::class.java)
            db.query(LATEST_MESSAGES, null).use { c ->
                List(c.count) {
                    c.moveToNext()
                    // Column 0 is the user-message count, and columns 1 to 7 are T2.* in the order
                    // of the entity's fields, with origin last at index 7.
                    val origin = if (c.isNull(7)) null else originAdapter.fromJson(c.getString(7))
                    ChatMsg(c.getInt(0), MessageEntity(c.getString(1), c.getString(2), c.getInt(3), c.getLong(4), c.getString(5), c.getString(6), origin))
                }
            }
        })

    override suspend fun delete(obj: MessageEntity) = write { deleteAdapter.handle(obj) }

    override suspend fun insert(obj: MessageEntity) = write { insertAdapter.insert(obj) }

    override suspend fun insert(obj: List<MessageEntity>) = write { insertAdapter.insert(obj) }

    override suspend fun insert(vararg obj: MessageEntity) = write { insertAdapter.insert(obj) }

    override suspend fun update(obj: MessageEntity) = write { updateAdapter.handle(obj) }

    /**
     * setTransactionSuccessful is reached only if block returns normally, so an exception rolls
     * back all of that call's writes.
     */
    private suspend fun write(block: () -> Unit) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                block()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    private companion object {
        /**
         * The latest message of each botId, each row carrying the count of role-0 messages across
         * the whole table. Example: bot A at times 10 and 20, bot B at 15, three user messages in
         * total: the result is two rows, A@20 and B@15, each with count 3. Two messages tied at
         * one bot's latest time both appear. Messages with a null botId never appear, because NULL
         * fails the join's equality.
         */
        const val LATEST_MESSAGES = """
SELECT
	(select count(*) from Message where role = 0) AS count,
	T2.*
FROM
	(
		SELECT
			botId,
			MAX(createTime) AS max_createTime
		FROM
			Message
		GROUP BY
			botId
	) AS T1
INNER JOIN Message AS T2 ON T1.botId = T2.botId
AND T1.max_createTime = T2.createTime;
    """
    }
}
