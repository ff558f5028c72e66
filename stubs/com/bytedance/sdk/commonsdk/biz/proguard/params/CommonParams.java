// Stand-in for the PAI SDK's common request parameters.
package com.bytedance.sdk.commonsdk.biz.proguard.params;

import java.util.HashMap;
import java.util.Map;

public final class CommonParams {
    public static final CommonParams INSTANCE = new CommonParams();

    public volatile Map<String, String> extraParams = new HashMap<>();
}
