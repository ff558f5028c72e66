/*
 * Declares a generic contract to insert, update and delete one item, each returning a nullable
 * Integer and possibly throwing SQLException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory;

import java.sql.SQLException;

import org.jetbrains.annotations.Nullable;

public interface BaseDao<T, Int> {
    // 增加数据
    @Nullable
    Integer insert(@Nullable T data) throws SQLException;
    //修改数据
    @Nullable
    Integer update(@Nullable T data) throws SQLException;

    @Nullable
    Integer delete(T data) throws SQLException;
}
