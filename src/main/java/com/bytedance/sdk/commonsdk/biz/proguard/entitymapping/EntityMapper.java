package com.bytedance.sdk.commonsdk.biz.proguard.entitymapping;

import com.bytedance.sdk.commonsdk.biz.proguard.database.Connection;
import com.bytedance.sdk.commonsdk.biz.proguard.orm.ColumnMapping;
import com.bytedance.sdk.commonsdk.biz.proguard.sqlite.SqliteConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.table.TableMapping;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class EntityMapper extends AbstractMapper {
    // Wraps the name in backticks
    public final void appendQuoted(StringBuilder builder, String name) {
        builder.append('`');
        builder.append(name);
        builder.append('`');
    }

    // Collects the persisted columns of the class and all its superclasses; null when there are none
    public final <T> TableMapping<T> buildMapping(Connection connection, Class<T> clazz) {
        // Assumes the connection is a SqliteConnection; any other type throws ClassCastException
        // here.
        EntityMapper mapper = ((SqliteConnection) connection).entityMapper;
        String tableName = TableMapping.extractTableName(mapper, clazz);
        ArrayList columns = new ArrayList<>();
        // Walks up to Object, so subclass fields are added before inherited ones.
        for (Class current = clazz; current != null; current = current.getSuperclass()) {
            Field[] declaredFields = current.getDeclaredFields();
            for (Field field : declaredFields) {
                ColumnMapping column = ColumnMapping.fromField(mapper, field);
                // Fields that yield no mapping or are not persisted are skipped silently.
                if (column != null && column.persisted) {
                    columns.add(column);
                }
            }
        }
        // Null rather than an empty mapping signals a class with no persisted columns.
        return columns.size() == 0 ? null : new TableMapping<>(clazz, tableName, columns);
    }
}
