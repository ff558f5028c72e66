/*
 * Declares the Room DAO for search history rows keyed by an integer type. Writes are suspend-style
 * and take a Continuation; reads return LiveData lists that can be observed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.pellalor.qycc.database.table.SearchHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SearchHistoryDao {
    @Insert
    @Nullable
    Object insertHistory(@NotNull SearchHistory searchHistory, @NotNull Continuation<? super Unit> $completion);

    /**
     * Returns at most the two most recent entries of a type, newest first by time.
     */
    @Query("SELECT * FROM SearchHistory WHERE type = :type ORDER BY time DESC LIMIT 2")
    @NotNull
    LiveData<List<SearchHistory>> getLatestByType(int type);

    @Query("SELECT * FROM SearchHistory WHERE type = :type")
    @NotNull
    LiveData<List<SearchHistory>> getAllByType(int type);

    @Delete
    @Nullable
    Object deleteHistory(@NotNull SearchHistory searchHistory, @NotNull Continuation<? super Unit> $completion);
    
    /**
     * Removes every row of the given type in one statement.
     */
    @Query("delete  FROM SearchHistory WHERE type = :type")
    @Nullable
    Object deleteByType(int type, @NotNull Continuation<? super Unit> $completion);
}
