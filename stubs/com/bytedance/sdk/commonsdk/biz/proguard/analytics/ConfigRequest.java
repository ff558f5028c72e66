// Stand-in for the HiAnalytics SDK's key request: fetches the collector's public key for (tag, type).
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRequest implements ReportTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String tag;
    private final String type;

    public ConfigRequest(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    @Override
    public void run() {
        ConfigGroup group = ConfigManager.configGroups.get(tag);
        ConfigEntry entry = group == null ? null : group.getEntry(type);
        if (entry == null || entry.reportUrl.isEmpty()) {
            return;
        }
        Request request = new Request.Builder().url(entry.reportUrl + "/getPublicKey?type=" + type).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            JSONObject json = new JSONObject(response.body().string());
            AppInfo appInfo = ConfigManager.getInstance().appInfo;
            if ("maint".equals(type)) {
                appInfo.maintPublicKey = json.getString("publicKey");
            } else {
                appInfo.operPublicKey = json.getString("publicKey");
            }
            appInfo.publicKeyVersion = json.getString("publicKeyVersion");
            appInfo.publicKeyTimeInterval = json.getString("timeInterval");
            appInfo.publicKeyTimeLast = String.valueOf(System.currentTimeMillis());
        } catch (IOException | JSONException | IllegalArgumentException e) {
            // no key: the next report asks again
        }
    }
}
