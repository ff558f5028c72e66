/*
 * Builds one shared manager that decides once, when it is constructed, whether AI-based IP sorting
 * is active. A sorter that shares the manager's cache is created only in that case, so sorter
 * stays null whenever enabled is false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.network.ai.AIPolicyService;
import com.huawei.hms.network.conf.api.ConfigAPI;

public final class AiIpSortManager {
    public final AiSortStore cache = new AiSortStore();
    public boolean enabled = false;
    public AiIpSorter sorter;

    public AiIpSortManager() {
        // IP sorting runs only when AI is enabled and the remote switch is on
        boolean enabled = AIPolicyService.isAiEnable()
                && StringUtils.stringToBoolean(String.valueOf(ConfigAPI.getValue("ai_ipsort_switch")), false);
        this.enabled = enabled;
        if (enabled) {
            sorter = new AiIpSorter(cache);
        }
    }

    /**
     * The instance is created on first access to Holder, and class initialization guarantees that
     * this happens only once.
     */
    public static final class Holder {
        public static final AiIpSortManager instance = new AiIpSortManager();
    }
}
