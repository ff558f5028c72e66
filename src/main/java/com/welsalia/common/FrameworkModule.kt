/*
 * Declares the Koin singletons the framework resolves: one Moshi with Kotlin reflection adapters,
 * a BotApi, the Room database ai_chat.db with its chat message DAO, and the login page's view
 * model.
 */
package com.welsalia.common

import android.app.Application
import androidx.room.Room
import com.bytedance.sdk.commonsdk.biz.proguard.api.BotApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.aiapi.data.db.AiDatabase
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the framework's pages and helpers take from Koin.
 */
val frameworkModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    single { BotApi(get()) }
    // Needs the Application registered in Koin before this single is first resolved; the DAO
    // single below reuses this one database.
    single { Room.databaseBuilder(get<Application>(), AiDatabase::class.java, "ai_chat.db").build() }
    single { get<AiDatabase>().chatMessageDao() }
    viewModel { AhzyLoginViewModel(get()) }
}
