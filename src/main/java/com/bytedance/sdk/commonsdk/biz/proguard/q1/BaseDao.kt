package com.bytedance.sdk.commonsdk.biz.proguard.q1

/**
 * The writes every Room DAO of the chat database offers.
 */
interface BaseDao<T> {
    suspend fun insert(obj: T)

    suspend fun insert(obj: List<T>)

    suspend fun insert(vararg obj: T)

    suspend fun update(obj: T)

    suspend fun delete(obj: T)
}
