/*
 * Opens the ORMLite file "app_repository.db" at version 1 and creates the AiIBean table.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.pellalor.qycc.data.bean.AiIBean

/**
 * The one app-wide [AppRepository]: it holds the generated texts of the AI tools.
 */
class AppRepositoryHolder(application: Application) : AppRepository(application, "app_repository.db", 1) {

    /**
     * Runs only when the database file is first created, and creates the table only if it does not
     * already exist.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        TableUtils.createTableIfNotExists(connectionSource, AiIBean::class.java)
    }

    /**
     * Empty, so raising the version leaves the schema unchanged.
     */
    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        var instance: AppRepository? = null
    }
}
