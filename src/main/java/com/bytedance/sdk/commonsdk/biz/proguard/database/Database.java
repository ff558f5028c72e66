/*
 * An ORMLite database connection that adds table-level delete, insert, update, a single-object
 * query and a statement-preparing call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.database;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;

public interface Database extends DatabaseConnection {
    /**
     * Interface fields are implicitly static and final, so LOCK is one object shared by every
     * implementation and caller.
     */
    Object LOCK = new Object();

    int delete(String table, Object[] args, FieldType[] types) throws SQLException;

    CompiledStatement prepareStatement(String sql, StatementBuilder.StatementType type, boolean cached);

    int insert(String table, Object[] args, FieldType[] insertTypes, Values outValues) throws SQLException;

    Object queryObject(String sql, Object[] args, GenericRowMapper rowMapper) throws SQLException;

    int update(String table, Object[] args, FieldType[] types) throws SQLException;
}
