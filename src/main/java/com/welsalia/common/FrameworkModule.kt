package com.welsalia.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the framework's pages and helpers take from Koin.
 */
val frameworkModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    viewModel { AhzyLoginViewModel(get()) }
}
