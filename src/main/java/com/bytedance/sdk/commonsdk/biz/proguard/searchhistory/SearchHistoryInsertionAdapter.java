/*
 * Inserts one SearchHistory entity, binding its four fields in column order to the statement
 * below.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellalor.qycc.database.RoomManager;
import com.pellalor.qycc.database.table.SearchHistory;

public final class SearchHistoryInsertionAdapter extends EntityInsertionAdapter<SearchHistory> {
    public SearchHistoryInsertionAdapter(RoomManager manager) {
        super(manager);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is inserted with a
        // NULL id rather than 0; OR ABORT makes a constraint violation fail the statement.
        return "INSERT OR ABORT INTO `SearchHistory` (`type`,`history`,`time`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SearchHistory history) {
        statement.bindLong(1, history.getType());
        // A null history is bound with bindNull rather than bindString, which rejects a null
        // value.
        if (history.getHistory() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, history.getHistory());
        }
        statement.bindLong(3, history.getTime());
        statement.bindLong(4, history.getId());
    }
}
