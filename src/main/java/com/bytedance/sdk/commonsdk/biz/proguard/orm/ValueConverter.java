/*
 * Declares the FieldConverter operations a converter here provides: parseResult reads the raw
 * column value, resultToJava turns it into a Java value, and javaToSqlArg converts values back for
 * SQL arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.orm;

import com.j256.ormlite.field.FieldConverter;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.support.DatabaseResults;

import java.sql.SQLException;

public interface ValueConverter extends FieldConverter {
    Object resultToJava(FieldType fieldType, DatabaseResults results, int columnPos) throws SQLException;

    Object getDefaultValue(FieldType fieldType) throws SQLException;

    SqlType getSqlType();

    Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException;

    Object parseDefaultString(FieldType fieldType, String defaultStr) throws SQLException;

    /**
     * AbstractFieldType calls this first and returns null without further conversion when it
     * yields null.
     */
    Object parseResult(DatabaseResults results, int columnPos) throws SQLException;

    boolean isStreamable();
}
