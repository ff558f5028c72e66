/*
 * Implements the search-history DAO over a Room database. Each write wraps a Callable that opens a
 * transaction, runs one adapter or shared statement, marks success and ends the transaction, then
 * passes it to CoroutinesRoom.execute. Each read binds the type into a pooled RoomSQLiteQuery and
 * returns LiveData from the invalidation tracker, which re-runs the query when the SearchHistory
 * table changes. The adapters and the shared statement are created once per instance and reused by
 * every call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellalor.qycc.database.RoomManager;
import com.pellalor.qycc.database.table.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase database;

    public final SearchHistoryInsertionAdapter insertionAdapter;

    public final SearchHistoryDeletionAdapter deletionAdapter;

    public final SearchHistoryDeleteStatement deleteByTypeStatement;

    // RoomManager is stored as the RoomDatabase, so every adapter and statement compiles its SQL
    // against the same database that the transactions open on.
    public SearchHistoryDaoImpl(RoomManager roomManager) {
        database = roomManager;
        insertionAdapter = new SearchHistoryInsertionAdapter(roomManager);
        deletionAdapter = new SearchHistoryDeletionAdapter(roomManager);
        new SearchHistoryUpdateStatement(roomManager);
        deleteByTypeStatement = new SearchHistoryDeleteStatement(roomManager);
    }

    @Override
    public final Object insertHistory(SearchHistory searchHistory, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful runs only after the insert succeeds; if insert throws,
                // it is skipped and endTransaction in finally rolls the insert back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(searchHistory);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        // The true flag asks Room to run the callable in a transaction context; the returned
        // Object is the Kotlin suspend result, either Unit or the suspension marker.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final LiveData<List<SearchHistory>> getLatestByType(int type) {
        // Acquires a pooled query with one bind slot; the type goes into index 1, and LIMIT 2
        // keeps only the two newest rows by time.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE type = ? ORDER BY time DESC LIMIT 2",
                1);
        query.bindLong(1, type);
        // While active, the LiveData re-runs the callable whenever SearchHistory is invalidated;
        // false means each read runs outside a transaction.
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"SearchHistory"}, false, new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<SearchHistory> list;
                try {
                    // Columns are looked up by name; a missing column throws
                    // IllegalArgumentException instead of reading the wrong data.
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int historyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowType = cursor.getInt(typeIndex);
                        // history may be NULL in the table, so it is checked before getString.
                        String text = cursor.isNull(historyIndex) ? null : cursor.getString(historyIndex);
                        long time = cursor.getLong(timeIndex);
                        SearchHistory history = new SearchHistory(rowType, text, time);
                        // id is not a constructor argument, so it is set afterwards from the row.
                        history.setId(cursor.getLong(idIndex));
                        list.add(history);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Every invalidation re-runs the same bound query, so it returns to the pool only when
            // this callable is collected.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Object deleteByType(int type, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                // Takes the shared compiled delete statement and binds the type at index 1 before
                // the transaction opens.
                SupportSQLiteStatement statement = deleteByTypeStatement.acquire();
                statement.bindLong(1, type);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Release follows endTransaction in finally, so the shared statement is handed
                    // back even when the delete throws.
                    deleteByTypeStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final LiveData<List<SearchHistory>> getAllByType(int type) {
        // Same read path as getLatestByType but with no ordering or limit, so every row of the
        // type returns in no defined order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE type = ?", 1);
        query.bindLong(1, type);
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"SearchHistory"}, false, new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<SearchHistory> list;
                try {
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int historyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowType = cursor.getInt(typeIndex);
                        String text = cursor.isNull(historyIndex) ? null : cursor.getString(historyIndex);
                        long time = cursor.getLong(timeIndex);
                        SearchHistory history = new SearchHistory(rowType, text, time);
                        history.setId(cursor.getLong(idIndex));
                        list.add(history);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Object deleteHistory(SearchHistory searchHistory, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // handle binds the entity's id and runs the deletion adapter's by-id delete.
                    deletionAdapter.handle(searchHistory);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
