/*
 * A shared lambda that does nothing, for places requiring an action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

internal val NoOpAction: () -> Unit = {}
