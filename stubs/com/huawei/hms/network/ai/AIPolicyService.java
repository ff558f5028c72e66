// Stand-in for HMS Network Kit's AI policy: on when its config value "ai_enable" is true.
package com.huawei.hms.network.ai;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.network.conf.api.ConfigAPI;

public final class AIPolicyService {
    public static boolean isAiEnable() {
        return StringUtils.stringToBoolean(String.valueOf(ConfigAPI.getValue("ai_enable")), false);
    }
}
