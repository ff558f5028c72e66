package com.bytedance.sdk.commonsdk.biz.proguard.h2

/**
 * Marks a backend call whose answer is an event stream.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventStream
