package com.bytedance.sdk.commonsdk.biz.proguard.database;

import com.bytedance.sdk.commonsdk.biz.proguard.mapper.RowMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.orm.FieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.sql.SqlStatement;
import com.j256.ormlite.stmt.StatementBuilder;

import java.sql.SQLException;

public interface Database2 extends AutoCloseable {
    Object LOCK = new Object();

    int delete(String table, Object[] args, FieldType[] types) throws SQLException;

    SqlStatement prepareStatement(String sql, StatementBuilder.StatementType type, boolean cached);

    int insert(String table, Object[] args, FieldType[] insertTypes, Values outValues) throws SQLException;

    Object queryObject(String sql, Object[] args, RowMapper rowMapper) throws SQLException;

    int update(String table, Object[] args, FieldType[] types) throws SQLException;
}
