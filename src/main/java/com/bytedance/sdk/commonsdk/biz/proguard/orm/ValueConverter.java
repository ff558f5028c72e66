package com.bytedance.sdk.commonsdk.biz.proguard.orm;

import com.bytedance.sdk.commonsdk.biz.proguard.database.ResultCursor;
import com.j256.ormlite.field.SqlType;

import java.sql.SQLException;

/**
 * Converts values between Java fields and SQL arguments or result columns.
 */
public interface ValueConverter {
    /**
     * AbstractFieldType implements this as parseResult followed by convertResult. A null parse
     * result returns null.
     */
    Object resultToJava(FieldType fieldType, ResultCursor results, int columnPos) throws SQLException;

    Object getDefaultValue(FieldType fieldType) throws SQLException;

    SqlType getSqlType();

    Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException;

    Object parseDefaultString(FieldType fieldType, String defaultStr) throws SQLException;

    Object parseResult(ResultCursor results, int columnPos) throws SQLException;

    boolean isStreamable();
}
