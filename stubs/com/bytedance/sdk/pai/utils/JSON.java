// Stand-in for the PAI SDK's JSON helpers: null-safe reads from an org.json object.
package com.bytedance.sdk.pai.utils;

import org.json.JSONObject;

public final class JSON {
    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static int getInt(JSONObject json, String key, int fallback) {
        return json == null ? fallback : json.optInt(key, fallback);
    }
}
