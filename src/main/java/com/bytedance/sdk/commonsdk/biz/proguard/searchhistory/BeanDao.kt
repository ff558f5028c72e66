/*
 * Persists entity rows through OrmLite. Every operation first calls getDao, which creates the
 * shared AppRepositoryHolder on first use from the injected application. It then asks DaoManager
 * for a Dao bound to that holder's connection source and to clazz. When no Dao is obtained, the
 * operations return null instead of a row count or result list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchhistory

import android.app.Application
import com.welsalia.common.AhzyApplication
import com.bytedance.sdk.commonsdk.biz.proguard.holder.AppRepositoryHolder
import com.bytedance.sdk.commonsdk.biz.proguard.lk.KoinServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.pellalor.qycc.data.bean.AiIBean
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import java.sql.SQLException

/**
 * bean 实现类
 */
class BeanDao<T, ID> : BaseDao<T, ID> {

    val clazz: Class<T>

    init {
        // The entity class is fixed to AiIBean, so DaoManager maps every operation to that class's
        // table.
        clazz = AiIBean::class.java as Class<T>
    }

    /**
     * This asks DaoManager for a DAO on every call. It returns null only if the holder instance is
     * still null after the creation step.
     */
    fun getDao(): Dao<T, ID>? {
        val companion = AppRepositoryHolder.Companion
        // The injected Application must be an AhzyApplication; otherwise this cast throws
        // ClassCastException.
        val application = KoinServiceLocator.injectLazy(Application::class.java).value as AhzyApplication
        // 双重检查，按需创建共享实例
        val repository: AppRepository? = synchronized(companion) {
            if (AppRepositoryHolder.instance == null) {
                synchronized(AppRepositoryHolder::class.java) {
                    if (AppRepositoryHolder.instance == null) {
                        AppRepositoryHolder.instance = AppRepositoryHolder(application)
                    }
                }
            }
            AppRepositoryHolder.instance
        }
        return if (repository != null) DaoManager.createDao(repository.connectionSource(), clazz) else null
    }


    fun queryByText(text: String?): List<T>? {
        // Null or empty text returns null without opening a Dao; otherwise the rows whose text
        // column equals the argument are returned.
        if (!text.isNullOrEmpty()) return getDao()?.queryForEq("text", text)
        return null
    }

    @Throws(SQLException::class)
    override fun delete(bean: T): Int? = getDao()?.delete(bean)

    @Throws(SQLException::class)
    override fun insert(bean: T?): Int? = getDao()?.create(bean)

    @Throws(SQLException::class)
    override fun update(bean: T?): Int? = getDao()?.update(bean)

}
