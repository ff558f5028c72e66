/*
 * Robolectric tests of EntityMapper against an in-memory SQLite database through ORMLite.
 * buildMapping turns a class's annotated fields into a table config that ORMLite can create,
 * insert into and query, and appendQuoted wraps names in backticks. A class with no persisted
 * field gets no mapping.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.entitymapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.commonsdk.biz.proguard.database.AbstractDatabase;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntityMapperTest {
    public static class Base {
        @DatabaseField(generatedId = true)
        public int id;
    }

    @DatabaseTable(tableName = "notes")
    public static class Note extends Base {
        @DatabaseField
        public String text;
        /**
         * Fields marked persisted = false and fields with no annotation are both left out of the
         * mapping.
         */
        @DatabaseField(persisted = false)
        public String draft;
        public String plain;
    }

    public static class Unmapped {
        public String plain;
    }

    @Test
    public void mapsAnnotatedFieldsAndRunsStatementsOnSqlite() throws Exception {
        // SQLiteDatabase.create(null) opens a database held only in memory.
        AndroidConnectionSource source = new AndroidConnectionSource(SQLiteDatabase.create(null));
        EntityMapper mapper = new EntityMapper();
        DatabaseTableConfig<Note> config = mapper.buildMapping(source, Note.class);
        List<String> fields = new ArrayList<>();
        for (DatabaseFieldConfig field : config.getFieldConfigs()) {
            fields.add(field.getFieldName());
        }
        // Note's own field comes before the inherited id; draft and plain are absent.
        assertEquals("[text, id]", fields.toString());

        TableUtils.createTable(source, config);
        Dao<Note, Integer> dao = DaoManager.createDao(source, config);
        Note note = new Note();
        note.text = "hello";
        dao.create(note);
        // ORMLite writes the generated id back into note, so that id can be used to read the row.
        assertEquals("hello", dao.queryForId(note.id).text);

        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ");
        mapper.appendQuoted(sql, config.getTableName());
        assertEquals("SELECT COUNT(*) FROM `notes`", sql.toString());
        // ThreadState wraps a read-write connection, and the count query run through it sees the
        // one inserted row.
        AbstractDatabase.ThreadState state = new AbstractDatabase.ThreadState(source.getReadWriteConnection("notes"));
        assertEquals(1, state.connection.queryForLong(sql.toString()));
    }

    @Test
    public void givesNoMappingForAClassWithoutPersistedFields() throws Exception {
        // Unmapped has only an unannotated field, so buildMapping returns null rather than an
        // empty config.
        assertNull(new EntityMapper().buildMapping(new AndroidConnectionSource(SQLiteDatabase.create(null)), Unmapped.class));
    }
}
