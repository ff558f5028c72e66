// Stand-in for the HiAnalytics SDK's map-to-JSON converter.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class JsonConverter {
    private static final JsonConverter INSTANCE = new JsonConverter();

    public static JsonConverter getInstance() {
        return INSTANCE;
    }

    public JSONObject toJson(LinkedHashMap content) {
        return content == null ? new JSONObject() : new JSONObject(content);
    }
}
