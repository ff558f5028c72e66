// Stand-in for AGConnect core's instance store: makes the default instance from the loaded config.
package com.bytedance.sdk.commonsdk.biz.proguard.store;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.registry.SdkHost;
import com.bytedance.sdk.commonsdk.biz.proguard.registry.SdkInstance;
import com.bytedance.sdk.commonsdk.biz.proguard.registry.SdkSettings;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class InstanceStore {
    public static String currentIdentifier;
    public static final HashMap<String, SdkInstance> instances = new HashMap<>();
    public static final ArrayList<SdkInstance> instanceList = new ArrayList<>();

    public static void initialize(Context context, JSONObject config) {
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        SdkHost host = new SdkHost() {
            @Override
            public Context getContext() {
                return appContext;
            }

            @Override
            public String getIdentifier() {
                return "DEFAULT_INSTANCE";
            }

            @Override
            public SdkSettings getSettings() {
                return StoreDefaults.DEFAULT;
            }

            @Override
            public String getConfig(String path) {
                JSONObject node = config;
                String[] parts = path.split("/");
                for (int i = 0; i < parts.length - 1 && node != null; i++) {
                    node = node.optJSONObject(parts[i]);
                }
                return node == null ? null : node.optString(parts[parts.length - 1], null);
            }
        };
        SdkInstance instance = new SdkInstance() {
            @Override
            public Context getContext() {
                return appContext;
            }

            @Override
            public String getIdentifier() {
                return "DEFAULT_INSTANCE";
            }

            @Override
            public SdkHost getHost() {
                return host;
            }
        };
        instances.put("DEFAULT_INSTANCE", instance);
        instanceList.add(instance);
    }
}
