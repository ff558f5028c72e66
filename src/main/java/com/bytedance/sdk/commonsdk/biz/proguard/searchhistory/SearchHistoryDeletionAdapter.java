/*
 * Deletes one SearchHistory row per entity, matched on its id only.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellalor.qycc.database.RoomManager;
import com.pellalor.qycc.database.table.SearchHistory;

public final class SearchHistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<SearchHistory> {
    public SearchHistoryDeletionAdapter(RoomManager manager) {
        super(manager);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SearchHistory` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SearchHistory history) {
        // Only the id is bound, so the entity's other fields never affect which row is removed; an
        // id matching no row deletes nothing.
        statement.bindLong(1, history.getId());
    }

}
