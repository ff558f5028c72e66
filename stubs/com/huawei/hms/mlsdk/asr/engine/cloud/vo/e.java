// Stand-in for HMS ML Kit's cloud speech reply: {"retCode", "event", "result": {"text", "isFinal"}}.
package com.huawei.hms.mlsdk.asr.engine.cloud.vo;

import org.json.JSONException;
import org.json.JSONObject;

public class e {
    private final String retCode;
    private final String event;
    private final JSONObject result;

    private e(JSONObject json) throws JSONException {
        this.retCode = json.getString("retCode");
        this.event = json.optString("event");
        this.result = json.optJSONObject("result");
    }

    public static e a(String json) throws JSONException {
        return new e(new JSONObject(json));
    }

    public static c a(JSONObject result) throws JSONException {
        if (result == null) {
            throw new JSONException("no result");
        }
        return new c(result.optString("text"), result.optBoolean("isFinal"));
    }

    public String a() {
        return event;
    }

    public JSONObject b() {
        return result;
    }

    public String c() {
        return retCode;
    }
}
