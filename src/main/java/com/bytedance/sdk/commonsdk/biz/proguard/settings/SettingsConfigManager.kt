/*
 * Holds the SDK's remote settings. The constructor registers the instance with the settings
 * manager, and each update callback rebuilds a whole SettingCfg from the JSON and swaps it in. A
 * features block also refreshes the cached didDegrade and wsIntervalTime, which keep their
 * previous values when an update has none. The retry block becomes a RetryCfg of per-URL defaults,
 * code lists and an interval map, and a settings-update event follows each parse. Callers reach
 * the single instance through the lazily created companion property.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settings

import com.bytedance.sdk.djx.setting.OnSettingsUpdateListener
import com.bytedance.sdk.djx.setting.SettingsManager
import com.bytedance.sdk.pai.model.FeaturesCfg
import com.bytedance.sdk.pai.model.RetryCfg
import com.bytedance.sdk.pai.model.RetryDefaultCfg
import com.bytedance.sdk.pai.model.SettingCfg
import com.bytedance.sdk.pai.model.ev.BESettingUpdate
import com.bytedance.sdk.pai.utils.JSON
import org.json.JSONObject

class SettingsConfigManager :
    OnSettingsUpdateListener {
    var settingCfg: SettingCfg = SettingCfg()
    /**
     * This stays 0 until an update carries a features block, and is then copied from
     * sdk_did_degrade.
     */
    var didDegrade: Int = 0
    var wsIntervalTime: Int = 60

    /**
     * Registration happens at construction, so updates reach this object only after it is first
     * created, for example through instance.
     */
    init {
        val manager: SettingsManager = SettingsManager.getInstance(com.bytedance.sdk.pai.core.a.d, "paisdk_setting_cfg")
        manager.registerListener(this)
    }

    override fun onSettingsUpdate(
        success: Boolean,
        data: JSONObject?
    ) {
        // A fresh config is built each time, so fields missing from data are reset to defaults
        // rather than merged with the previous settingCfg.
        val cfg = SettingCfg()
        val featuresJson: JSONObject? =
            JSON.getJsonObject(data, "features")
        var featuresCfg: FeaturesCfg? = null
        if (featuresJson != null) {
            featuresCfg = FeaturesCfg()
            // Missing keys fall back to defaults: features {"ws_interval_time_seconds":30} yields
            // didDegrade 0 and wsIntervalTime 30.
            featuresCfg.didDegrade = JSON.getInt(featuresJson, "sdk_did_degrade", 0)
            featuresCfg.wsIntervalTime = JSON.getInt(featuresJson, "ws_interval_time_seconds", 60)
        }
        cfg.featuresCfg = featuresCfg

        var retryCfg: RetryCfg
        // Null data and a missing retry_config both give a default RetryCfg.
        if (data == null) {
            retryCfg = RetryCfg()
        } else {
            val retryJson = data.optJSONObject("retry_config")
            if (retryJson != null) {
                // The LinkedHashMap keeps URLs in the order the JSON iterator yields them, and a
                // URL whose value is not an object is skipped.
                val urlMap: MutableMap<String, RetryDefaultCfg> = LinkedHashMap<String, RetryDefaultCfg>()
                val urlConfigMap = retryJson.optJSONObject("url_retry_config_map")
                if (urlConfigMap != null) {
                    val keys: MutableIterator<*> = urlConfigMap.keys()
                    while (keys.hasNext()) {
                        val url = keys.next() as String
                        val urlConfig = urlConfigMap.optJSONObject(url)
                        if (urlConfig != null) {
                            // An entry lacking default_retry_count or default_timeout gets 0 for
                            // that field.
                            urlMap.put(
                                url,
                                RetryDefaultCfg(
                                    urlConfig.optInt("default_retry_count", 0),
                                    urlConfig.optLong("default_timeout", 0L)
                                )
                            )
                        }
                    }
                }

                val retryCodeList: MutableList<String> = ArrayList<String>()
                val retryCodeArray = retryJson.optJSONArray("retry_code_list")
                if (retryCodeArray != null) {
                    for (i in 0 until retryCodeArray.length()) {
                        val s = retryCodeArray.getString(i)
                        if (s != null) {
                            retryCodeList.add(s)
                        }
                    }
                }
                val retrySubRetList: MutableList<String> = ArrayList<String>()
                val retrySubRetArray = retryJson.optJSONArray("retry_sub_ret_list")
                if (retrySubRetArray != null) {
                    for (i in 0 until retrySubRetArray.length()) {
                        val s = retrySubRetArray.getString(i)
                        if (s != null) {
                            retrySubRetList.add(s)
                        }
                    }
                }

                val retryEventCodeList: MutableList<String> = ArrayList()
                val retryEventArray = retryJson.optJSONArray("retry_event_code_list")
                if (retryEventArray != null) {
                    for (i in 0 until retryEventArray.length()) {
                        val s = retryEventArray.getString(i)
                        if (s != null) {
                            retryEventCodeList.add(s)
                        }
                    }
                }

                val retryIntervalMap: MutableMap<String, Long> = LinkedHashMap()
                val intervalConfig = retryJson.optJSONObject("retry_interval_config")
                if (intervalConfig != null) {
                    val keys: MutableIterator<*> = intervalConfig.keys()
                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        // optLong yields 0 for a value that cannot be read as a number.
                        retryIntervalMap.put(key, intervalConfig.optLong(key))
                    }
                }

                retryCfg = RetryCfg(
                    urlMap,
                    retryCodeList,
                    retrySubRetList,
                    retryEventCodeList,
                    retryIntervalMap
                )
            } else retryCfg = RetryCfg()
        }

        cfg.retryCfg = retryCfg
        // This is assigned only after parsing finishes, so settingCfg changes in one step.
        settingCfg = cfg
        val features: FeaturesCfg? = cfg.featuresCfg
        if (features != null) {
            didDegrade = features.didDegrade
            wsIntervalTime = features.wsIntervalTime
        }
        // The event is sent on every callback, including when data is null.
        BESettingUpdate.build().send()
    }

    companion object {
        @Volatile
        @JvmField
        var sInstance: SettingsConfigManager? = null

        /**
         * This uses double-checked locking: the unlocked check skips the lock once the instance
         * exists, and the volatile field lets the locked check see an instance another thread just
         * made, so only one manager registers as a listener.
         */
        @JvmStatic
        val instance: SettingsConfigManager?
            get() {
                if (sInstance == null) {
                    synchronized(SettingsConfigManager::class.java) {
                        if (sInstance == null) {
                            sInstance = SettingsConfigManager()
                        }
                    }
                }
                return sInstance
            }
    }
}
