/*
 * A shared empty lambda, passed where a callback must be supplied.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

internal val NoOpCallback: () -> Unit = {}
