package com.welsalia.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.dsl.module

/**
 * What the framework's pages and helpers take from Koin.
 */
val frameworkModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
}
