package com.bytedance.sdk.commonsdk.biz.proguard.entitymapping;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;

public final class EntityMapper extends AbstractMapper {
    // Wraps the name in backticks
    public final void appendQuoted(StringBuilder builder, String name) {
        builder.append('`');
        builder.append(name);
        builder.append('`');
    }

    // Collects the persisted columns of the class and all its superclasses; null when there are none
    public final <T> DatabaseTableConfig<T> buildMapping(ConnectionSource connection, Class<T> clazz) throws SQLException {
        // Assumes the connection is an AndroidConnectionSource; any other type throws ClassCastException
        // here.
        DatabaseType databaseType = ((AndroidConnectionSource) connection).getDatabaseType();
        String tableName = DatabaseTableConfig.extractTableName(databaseType, clazz);
        ArrayList columns = new ArrayList<>();
        // Walks up to Object, so subclass fields are added before inherited ones.
        for (Class current = clazz; current != null; current = current.getSuperclass()) {
            Field[] declaredFields = current.getDeclaredFields();
            for (Field field : declaredFields) {
                DatabaseFieldConfig column = DatabaseFieldConfig.fromField(databaseType, tableName, field);
                // Fields that yield no mapping or are not persisted are skipped silently.
                if (column != null && column.isPersisted()) {
                    columns.add(column);
                }
            }
        }
        // Null rather than an empty mapping signals a class with no persisted columns.
        return columns.size() == 0 ? null : new DatabaseTableConfig<>(clazz, tableName, columns);
    }
}
