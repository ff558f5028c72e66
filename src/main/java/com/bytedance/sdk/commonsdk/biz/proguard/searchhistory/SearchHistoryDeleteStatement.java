/*
 * Supplies a shared compiled statement that deletes every SearchHistory row whose type equals its
 * single bound parameter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory;

import androidx.room.SharedSQLiteStatement;

import com.pellalor.qycc.database.RoomManager;

public final class SearchHistoryDeleteStatement extends SharedSQLiteStatement {
    public SearchHistoryDeleteStatement(RoomManager manager) {
        super(manager);
    }

    @Override
    public final String createQuery() {
        return "delete  FROM SearchHistory WHERE type = ?";
    }

}
