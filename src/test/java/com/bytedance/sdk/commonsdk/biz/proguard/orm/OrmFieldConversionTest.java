/*
 * Checks that PersisterRegistry picks, for each field of a sample row class, the same data
 * persister as OrmLite's DataPersisterManager, then round-trips an enum value through that
 * persister.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.field.DataPersisterManager;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.types.EnumStringType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class OrmFieldConversionTest {
    public enum Color { RED, GREEN }

    public static class Row {
        @DatabaseField
        public String name;
        @DatabaseField
        public int count;
        @DatabaseField
        public Long total;
        @DatabaseField
        public Date at;
        @DatabaseField
        public byte[] data;
        @DatabaseField
        public Color color;
        /**
         * This field has no DatabaseField annotation and type Object, and neither lookup finds a
         * persister for it.
         */
        public Object other;
    }

    @Test
    public void findsThePersisterOrmLiteUsesAndConvertsWithIt() throws Exception {
        // getDeclaredFields also returns the unannotated field, so the registry must match OrmLite
        // there too, both giving null.
        for (Field field : Row.class.getDeclaredFields()) {
            assertSame(field.getName(), DataPersisterManager.lookupForField(field), PersisterRegistry.getPersisterForField(field));
        }
        Field color = Row.class.getField("color");
        com.j256.ormlite.field.DataPersister persister = PersisterRegistry.getPersisterForField(color);
        assertSame(EnumStringType.getSingleton(), persister);
        assertNull(PersisterRegistry.getPersisterForField(Row.class.getField("other")));

        // A FieldType for the color field over an in-memory database is what the persister's
        // conversions take; GREEN is stored as its name and read back from it.
        FieldType fieldType = FieldType.createFieldType(new AndroidConnectionSource(SQLiteDatabase.create(null)), "row", color, Row.class);
        assertEquals("GREEN", persister.javaToSqlArg(fieldType, Color.GREEN));
        assertEquals(Color.GREEN, persister.sqlArgToJava(fieldType, "GREEN", 0));
    }
}
