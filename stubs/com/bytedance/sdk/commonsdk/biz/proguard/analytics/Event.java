// Stand-in for the HiAnalytics SDK's event record and its two JSON forms.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class Event {
    public String eventId;
    public String type;
    public String content;
    public String timestamp;
    public String recordValue;
    public String recordFlag;

    public JSONObject toStorageJson() throws JSONException {
        JSONObject json = toReportJson();
        if (json == null) {
            throw new JSONException("content is not JSON: " + content);
        }
        return json.put("type", type);
    }

    public JSONObject toReportJson() {
        try {
            JSONObject json = new JSONObject().put("event", eventId).put("event_time", timestamp)
                    .put("properties", content == null ? new JSONObject() : new JSONObject(content));
            return recordValue == null ? json : json.put("record_value", recordValue).put("record_flag", recordFlag);
        } catch (JSONException e) {
            return null;
        }
    }
}
