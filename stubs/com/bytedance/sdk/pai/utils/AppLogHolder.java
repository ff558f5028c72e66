// Stand-in for the PAI SDK's AppLog holder: a Tracker with a device id and event listeners.
package com.bytedance.sdk.pai.utils;

import com.bytedance.sdk.commonsdk.biz.proguard.tracking.EventCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.Tracker;

import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class AppLogHolder {
    private static final Tracker INSTANCE = create();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    private static Tracker create() {
        List<EventCallback> listeners = new CopyOnWriteArrayList<>();
        String did = String.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE);
        return (Tracker) Proxy.newProxyInstance(Tracker.class.getClassLoader(), new Class<?>[] {Tracker.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDid":
                            return did;
                        case "addEventListener":
                            listeners.add((EventCallback) args[0]);
                            return null;
                        case "removeEventListener":
                            listeners.remove(args[0]);
                            return null;
                        case "onEventV3":
                            for (EventCallback listener : listeners) {
                                listener.onEventV3((String) args[0], (JSONObject) args[1]);
                            }
                            return null;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "AppLog(did=" + did + ")";
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
