/*
 * Feeds settings JSON to the shared SettingsConfigManager and checks the feature values and retry
 * rules it parses. Meanwhile an event listener collects the update announcements. The event holder
 * is a process-wide singleton, so the listener is removed in finally even when an assertion fails.
 * A second, empty update shows which values persist and which are reset.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settings

import com.bytedance.sdk.commonsdk.biz.proguard.tracking.EventCallback
import com.bytedance.sdk.pai.utils.AppLogHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsConfigManagerTest {

    @Test
    fun updateReadsFeaturesAndRetryRulesAndAnnouncesEachOne() {
        val events = mutableListOf<String>()
        // The listener records only event names and ignores the second argument.
        val listener = EventCallback { event, _ -> events += event }
        AppLogHolder.getInstance().addEventListener(listener)
        try {
            val manager = SettingsConfigManager.instance!!
            // The input mixes good and bad entries on purpose: a URL rule that isn't an object,
            // and an interval that isn't a number.
            manager.onSettingsUpdate(true, JSONObject("""{"features": {"sdk_did_degrade": 1, "ws_interval_time_seconds": 30},
                "retry_config": {"url_retry_config_map": {"/chat": {"default_retry_count": 3, "default_timeout": 5000}, "/bad": 7},
                "retry_code_list": ["500", "502"], "retry_sub_ret_list": ["9"], "retry_interval_config": {"1": 200, "2": "x"}}}"""))
            val retry = manager.settingCfg.retryCfg!!
            assertEquals(listOf(1, 30), listOf(manager.didDegrade, manager.wsIntervalTime))
            // "/bad" maps to a number rather than an object, so it is dropped and only "/chat"
            // remains.
            assertEquals(listOf("/chat"), retry.urlRetryConfigMap.keys.toList())
            assertEquals(listOf(3L, 5000L), retry.urlRetryConfigMap.getValue("/chat").let { listOf(it.defaultRetryCount.toLong(), it.defaultTimeout) })
            // retry_event_code_list is absent from the input, so it comes back as an empty list,
            // not null.
            assertEquals(listOf(listOf("500", "502"), listOf("9"), emptyList()), listOf(retry.retryCodeList, retry.retrySubRetList, retry.retryEventCodeList))
            // The interval "x" can't be read as a number and becomes 0L, while 200 is kept as a
            // Long.
            assertEquals(mapOf("1" to 200L, "2" to 0L), retry.retryIntervalConfig)

            // Without features the two values stay; without retry_config the rules are empty.
            manager.onSettingsUpdate(true, JSONObject("{}"))
            assertEquals(listOf(1, 30), listOf(manager.didDegrade, manager.wsIntervalTime))
            assertNull(manager.settingCfg.featuresCfg)
            // retryCfg is still created for input without retry_config, just with empty lists.
            assertEquals(emptyList<String>(), manager.settingCfg.retryCfg!!.retryCodeList)
            // Each onSettingsUpdate call, the empty one included, announces setting_update exactly
            // once.
            assertEquals(listOf("setting_update", "setting_update"), events)
        } finally {
            AppLogHolder.getInstance().removeEventListener(listener)
        }
    }
}
