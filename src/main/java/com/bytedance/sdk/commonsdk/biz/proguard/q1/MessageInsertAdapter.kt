/*
 * Binds a MessageEntity to a parameterized INSERT OR REPLACE statement for the Message table, in
 * the column order the SQL string lists. Nullable text fields become SQL NULL, role and createTime
 * are bound as integers, and origin is turned into JSON by a Moshi instance fetched from the Koin
 * locator on every bind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q1

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.aiapi.data.db.AiDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.lk.KoinServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.entity.MessageEntity
import com.coze.openapi.client.connversations.message.model.Message
import com.squareup.moshi.Moshi

class MessageInsertAdapter(
	private val database: ChatDatabase,
	appDatabase: AiDatabase
) : EntityInsertionAdapter<MessageEntity>(appDatabase) {
	override fun createQuery(): String {
		// Placeholders 1 to 7 must match the bind indexes below, and OR REPLACE puts the new row
		// in place of a conflicting one instead of failing.
		return "INSERT OR REPLACE INTO `Message` (`id`,`content`,`role`,`createTime`,`conversationId`,`botId`,`origin`) VALUES (?,?,?,?,?,?,?)"
	}

	@Suppress("DEPRECATION")
	override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) {
		// Each nullable string goes through bindNull because bindString rejects a null value.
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
		// role is widened to Long, so role 0 binds as 0L.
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
			// origin is stored as JSON text from the Moshi adapter for Message; a null
			// origin is stored as SQL NULL.
			KoinServiceLocator.get<Moshi>(Moshi::class.java, null, null).adapter(Message::class.java).toJson(origin)
		} else {
			null
		}
		if (originTmp == null) {
			statement.bindNull(7)
		} else {
			statement.bindString(7, originTmp)
		}
	}
}
