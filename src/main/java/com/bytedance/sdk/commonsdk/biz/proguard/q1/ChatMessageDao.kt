/*
 * Room DAO for the Message table: a Flow query yields the newest message for each bot, and the
 * insert, update and delete members implement BaseDao as suspend calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q1

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Embedded
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bytedance.sdk.commonsdk.biz.proguard.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChatMessageDao : BaseDao<MessageEntity> {
	data class ChatMsg(
		val count: Int,
		@Embedded val msg: MessageEntity
	)

	/**
	 * T1 finds the greatest createTime for each botId, and the join returns the rows matching it,
	 * so two messages of one bot with that same time both appear. count is the role = 0 total over
	 * the whole table and repeats in every row.
	 */
	@Query(
		"""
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
	)
	abstract fun observeLatestMessages(): Flow<List<ChatMsg>>

	@Delete
	abstract override suspend fun delete(obj: MessageEntity)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract override suspend fun insert(obj: MessageEntity)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract override suspend fun insert(obj: List<MessageEntity>)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract override suspend fun insert(vararg obj: MessageEntity)

	@Update
	abstract override suspend fun update(obj: MessageEntity)
}
