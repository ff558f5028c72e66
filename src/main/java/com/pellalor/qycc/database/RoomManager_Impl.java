/*
 * Opens and maintains a SQLite database holding one SearchHistory table at schema version 1, on
 * behalf of the RoomManager base class. createOpenHelper gives Room a delegate that creates the
 * table and Room's master table stamped with IDENTITY_HASH, checks the table's columns on open,
 * and hands the open database to the invalidation tracker. The tracker watches SearchHistory so
 * that its observers learn of writes. clearAllTables empties the table inside a transaction, and
 * searchHistoryDao builds the DAO lazily, once per database object.
 */
package com.pellalor.qycc.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.SearchHistoryDao;
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.SearchHistoryDaoImpl;

import java.util.HashMap;

/**
 * The database Room opens for {@link RoomManager}: the SearchHistory table, served by
 * {@link SearchHistoryDaoImpl}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomManager_Impl extends RoomManager {
    // type and time are non-null integers and history is non-null text. id is assigned by SQLite,
    // and AUTOINCREMENT keeps it from reusing ids of deleted rows.
    private static final String CREATE_SEARCH_HISTORY = "CREATE TABLE IF NOT EXISTS `SearchHistory` (`type` INTEGER NOT NULL, `history` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";

    // Written into the master table on creation and given to RoomOpenHelper as both identity
    // hashes. Room compares these with the hash stored in an existing file when it opens it.
    private static final String IDENTITY_HASH = "5a1e8f0b6c2d4e7f9a3b1c0d2e4f6a8b";

    // volatile so the double-checked lock in searchHistoryDao publishes a fully built DAO to every
    // thread.
    private volatile SearchHistoryDao searchHistoryDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version that Room compares with the version stored in the database
        // file.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_SEARCH_HISTORY);
                // The master table and its single row hold the identity hash that later opens
                // compare against.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the database from scratch, and every stored
                // search is lost.
                db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored on the base class before the tracker is set up on it,
                // because the tracker works through that database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                TableInfo expected = TableInfo.read(db, "SearchHistory");
                // Only the presence of the four column names is checked, not their types. A table
                // that has extra columns therefore still passes.
                boolean valid = expected.columns.keySet().containsAll(java.util.Arrays.asList("type", "history", "time", "id"));
                // On failure, the message carries the table info that was actually found, for
                // Room's error report.
                return new RoomOpenHelper.ValidationResult(valid, valid ? null : "SearchHistory: " + expected);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Two empty maps mean no shadow tables and no views. SearchHistory is the only table
        // tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "SearchHistory");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread, because the delete below runs synchronously.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If anything throws before setTransactionSuccessful, endTransaction in the finally
            // block rolls the delete back.
            beginTransaction();
            db.execSQL("DELETE FROM `SearchHistory`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        // The first check skips the lock once the DAO exists. The second check stops two threads
        // that both saw null from each building one.
        if (searchHistoryDao == null) {
            synchronized (this) {
                if (searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
            }
        }
        return searchHistoryDao;
    }
}
