/*
 * Supplies a shared statement that sets a SearchHistory row's time; parameter 1 is the new time,
 * parameter 2 the row id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory;

import androidx.room.SharedSQLiteStatement;

import com.pellalor.qycc.database.RoomManager;

public final class SearchHistoryUpdateStatement extends SharedSQLiteStatement {
    public SearchHistoryUpdateStatement(RoomManager manager) {
        super(manager);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SearchHistory SET time =? WHERE id = ?";
    }

}
