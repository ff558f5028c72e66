package com.bytedance.sdk.commonsdk.biz.proguard.entitymapping;

import com.j256.ormlite.db.SqliteAndroidDatabaseType;

/**
 * Adds nothing to SqliteAndroidDatabaseType; EntityMapper extends this type.
 */
public abstract class AbstractMapper extends SqliteAndroidDatabaseType {
}
