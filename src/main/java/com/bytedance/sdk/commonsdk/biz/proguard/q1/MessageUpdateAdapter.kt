/*
 * Binds a MessageEntity to an UPDATE statement that rewrites all seven Message columns of the row
 * whose id matches. Parameters 1 to 7 are filled the same way as for the insert adapter, and
 * parameter 8 repeats id for the WHERE clause. origin is stored as Moshi JSON, and a null origin
 * is stored as SQL NULL.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q1

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.aiapi.data.db.AiDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.lk.KoinServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.entity.MessageEntity
import com.coze.openapi.client.connversations.message.model.Message
import com.squareup.moshi.Moshi

class MessageUpdateAdapter(
	private val database: ChatDatabase,
	appDatabase: AiDatabase
) : EntityDeletionOrUpdateAdapter<MessageEntity>(appDatabase) {
	override fun createQuery(): String {
		// OR ABORT stops this statement and undoes its changes when a constraint conflict occurs.
		return "UPDATE OR ABORT `Message` SET `id` = ?,`content` = ?,`role` = ?,`createTime` = ?,`conversationId` = ?,`botId` = ?,`origin` = ? WHERE `id` = ?"
	}

	@Suppress("DEPRECATION")
	override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) {
		if (entity.id == null) {
			statement.bindNull(1)
		} else {
			statement.bindString(1, entity.id)
		}
		if (entity.content == null) {
			statement.bindNull(2)
		} else {
			statement.bindString(2, entity.content)
		}
		statement.bindLong(3, entity.role.toLong())
		statement.bindLong(4, entity.createTime)
		if (entity.conversationId == null) {
			statement.bindNull(5)
		} else {
			statement.bindString(5, entity.conversationId)
		}
		if (entity.botId == null) {
			statement.bindNull(6)
		} else {
			statement.bindString(6, entity.botId)
		}
		val origin = entity.origin
		val originTmp: String? = if (origin != null) {
			// A Moshi instance is looked up through Koin on each bind and not cached in the
			// adapter.
			KoinServiceLocator.get<Moshi>(Moshi::class.java, null, null).adapter(Message::class.java).toJson(origin)
		} else {
			null
		}
		if (originTmp == null) {
			statement.bindNull(7)
		} else {
			statement.bindString(7, originTmp)
		}
		// Parameter 8 feeds WHERE `id` = ?. A null id binds NULL, and because = NULL is never true
		// in SQL, no row is updated.
		if (entity.id == null) {
			statement.bindNull(8)
		} else {
			statement.bindString(8, entity.id)
		}
	}
}
