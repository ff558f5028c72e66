/*
 * An ORMLite SQLite helper base class: subclasses give the file name and version and create their
 * tables.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.repository

import android.content.Context
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource

/**
 * The app's ORMLite database.
 */
abstract class AppRepository(context: Context, name: String, version: Int) :
    OrmLiteSqliteOpenHelper(context, name, null, version) {

    /**
     * Exposes the helper's connection source so callers outside subclasses can build DAOs or run
     * TableUtils on it.
     */
    fun connectionSource(): ConnectionSource = getConnectionSource()
}
