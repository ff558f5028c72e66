// Stand-in for HMS Network Kit's remote config: values the host sets, by name.
package com.huawei.hms.network.conf.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigAPI {
    public static final Map<String, Object> values = new ConcurrentHashMap<>();

    public static Object getValue(String name) {
        return values.get(name);
    }
}
