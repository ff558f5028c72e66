/*
 * Tests AbstractFieldType in two roles: as a base whose resultToJava reads a column through
 * parseResult and converts it through convertResult, and as a home for static helpers covering the
 * analytics config, the app name and device id, argument checks, instantiability messages and
 * quiet closing. The config test changes process-wide state in ConfigManager and puts its tag and
 * app name back in a finally block.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.commonsdk.biz.proguard.analytics.AppInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigGroup;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigManager;
import com.huawei.android.os.BuildEx;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.AbstractList;

@RunWith(RobolectricTestRunner.class)
public class AbstractFieldTypeTest {
    /**
     * A minimal subclass that reads a column as a string and upper-cases it, counting
     * convertResult calls so the test can tell which rows were converted.
     */
    static class UpperCase extends AbstractFieldType {
        int conversions;

        @Override
        public Object parseResult(DatabaseResults results, int columnPos) throws java.sql.SQLException {
            return results.getString(columnPos);
        }

        @Override
        public Object convertResult(FieldType fieldType, Object parseResult, int columnPos) {
            conversions++;
            return ((String) parseResult).toUpperCase();
        }

        @Override
        public Object resultToSqlArg(FieldType fieldType, DatabaseResults results, int columnPos) throws java.sql.SQLException {
            return parseResult(results, columnPos);
        }

        @Override
        public Object resultStringToJava(FieldType fieldType, String stringValue, int columnPos) {
            return stringValue;
        }

        @Override
        public Object parseDefaultString(FieldType fieldType, String defaultStr) {
            return defaultStr;
        }

        @Override
        public SqlType getSqlType() {
            return SqlType.STRING;
        }

        @Override
        public Object instantiate(Class<?> c) {
            return null;
        }
    }

    @Test
    public void convertsTheNonNullColumnsOfAQuery() throws Exception {
        // create(null) opens an in-memory database that lasts only for this test; ordering by
        // rowid reads the rows back in insertion order.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (name TEXT)");
        db.execSQL("INSERT INTO t (name) VALUES (?), (?)", new Object[]{"ada", null});
        // OrmLite's Android connection compiles the select with no field metadata and runs it
        // without an object cache, giving raw results with the name at column 0.
        DatabaseResults results = new AndroidConnectionSource(db).getReadOnlyConnection("t")
                .compileStatement("SELECT name FROM t ORDER BY rowid", StatementType.SELECT, new FieldType[0],
                        DatabaseConnection.DEFAULT_RESULT_FLAGS, false)
                .runQuery(null);
        UpperCase upperCase = new UpperCase();
        assertTrue(results.first());
        assertEquals("ADA", upperCase.resultToJava(null, results, 0));
        assertTrue(results.next());
        // The second row's name is SQL NULL: resultToJava returns null without calling
        // convertResult, which is why the count below is 1 and not 2.
        assertNull(upperCase.resultToJava(null, results, 0));
        assertEquals(1, upperCase.conversions);
    }

    @Test
    public void readsTheAnalyticsConfig() {
        ConfigGroup group = new ConfigGroup();
        ConfigEntry oper = new ConfigEntry();
        ConfigEntry maint = new ConfigEntry();
        group.entries.put("maint", maint);
        ConfigManager.configGroups.put("tag", group);
        AppInfo appInfo = ConfigManager.getInstance().appInfo;
        try {
            // With only a maint entry in the group, type alltype resolves to it; once an oper
            // entry is added that one is chosen, while an unknown type or tag gives null.
            assertSame(maint, AbstractFieldType.findConfigByType("tag", "alltype"));
            group.entries.put("oper", oper);
            assertSame(oper, AbstractFieldType.findConfigByType("tag", "alltype"));
            assertNull(AbstractFieldType.findConfigByType("tag", "diff"));
            assertNull(AbstractFieldType.findConfigByType("other", "oper"));
            assertSame(maint.value, AbstractFieldType.lookupConfig("tag", "maint"));
            assertNull(AbstractFieldType.lookupConfig("tag", "diff"));

            // An empty app name falls back to the default name; a non-empty one is returned
            // unchanged.
            appInfo.appName = "";
            appInfo.defaultAppName = "fallback";
            assertEquals("fallback", AbstractFieldType.getAppName());
            appInfo.appName = "app";
            assertEquals("app", AbstractFieldType.getAppName());

            appInfo.udid = "";
            // With an empty stored udid, getDeviceUdid returns what BuildEx.getUDID() gives.
            assertEquals(BuildEx.getUDID(), AbstractFieldType.getDeviceUdid());
        } finally {
            // configGroups and appInfo are shared across the process, so the tag and app name are
            // reset for the tests that run afterwards.
            ConfigManager.configGroups.remove("tag");
            appInfo.appName = null;
        }
    }

    @Test
    public void checksArgumentsAndInstantiableTypes() {
        try {
            // A null first argument throws: a blank message is replaced by a fixed one and a
            // non-blank one is kept; a non-null first argument passes.
            AbstractFieldType.mul(null, " ");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Received an invalid parameter", e.getMessage());
        }
        try {
            AbstractFieldType.mul(null, "id missing");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("id missing", e.getMessage());
        }
        AbstractFieldType.mul("id", "");

        // describeNonInstantiable gives a message for interfaces and abstract classes and null for
        // a concrete class; assertInstantiable throws AssertionError for an interface.
        assertTrue(AbstractFieldType.describeNonInstantiable(Runnable.class).startsWith("Interfaces can't be instantiated!"));
        assertTrue(AbstractFieldType.describeNonInstantiable(AbstractList.class).startsWith("Abstract classes can't be instantiated!"));
        assertNull(AbstractFieldType.describeNonInstantiable(String.class));
        try {
            AbstractFieldType.assertInstantiable(Runnable.class);
            fail();
        } catch (AssertionError expected) {
        }
        // closeQuietly accepts null and swallows the IOException thrown by close.
        AbstractFieldType.closeQuietly(null);
        AbstractFieldType.closeQuietly(() -> {
            throw new IOException("closed");
        });
    }
}
