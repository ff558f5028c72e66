/*
 * Keeps one default SdkManager in the shared instances map under the key "_DEFAULT_", with all
 * access guarded by LOCK. initialize builds an AppSetting from the context and hands it to
 * createInstance. createInstance stores a fresh manager and hooks ActivityLifecycleTracker into
 * the Application when no activity is tracked. getDefaultInstance returns the stored manager, or
 * falls back to initialize with the SdkInstance context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sdkcore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.registry.SdkInstance;
import com.bytedance.sdk.commonsdk.biz.proguard.support.ActivityLifecycleTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.support.MlKitLog;

import java.lang.ref.Reference;
import java.util.HashMap;

public final class SdkManager {
    public final AppSetting appSetting;
    public final String appName;
    public final Context context;

    public int regionCode;
    /**
     * Maps four integer region codes to two-letter names and is filled once in the static block.
     */
    public static final HashMap regionNames;
    public static final Object LOCK;
    /**
     * Keyed by app name; only "_DEFAULT_" is ever written, and each createInstance call overwrites
     * the previous entry.
     */
    public static final HashMap instances;

    static {
        regionNames = new HashMap();
        SdkManager.regionNames.put(1002, "CN");
        SdkManager.regionNames.put(1007, "SG");
        SdkManager.regionNames.put(1006, "DE");
        SdkManager.regionNames.put(1005, "RU");
        LOCK = new Object();
        instances = new HashMap();
    }

    public static SdkManager initialize(Context context) {
        MlKitLog.debug("initialize one para");
        synchronized (SdkManager.LOCK) {
            if (SdkInstance.getInstance() == null) {
                SdkInstance.initialize(context);
            }
            // getDefaultInstance calls back into initialize only when the key is absent, so with
            // the key present here the two methods stop after one step instead of recursing.
            if (SdkManager.instances.containsKey("_DEFAULT_")) {
                SdkManager.getDefaultInstance();
            }
            AppSetting appSetting = AppSetting.fromContext(context);
            return SdkManager.createInstance(context, appSetting);
        }
    }

    public static SdkManager createInstance(Context context, AppSetting appSetting) {
        MlKitLog.debug("initialize two para");
        // Swaps in the application context when one exists, so both the stored manager and the
        // Application check below use it; otherwise the given context is kept.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (SdkManager.LOCK) {
            if (SdkInstance.getInstance() == null) {
                SdkInstance.initialize(context);
            }
            SdkManager instance = new SdkManager(context, appSetting);
            SdkManager.instances.put("_DEFAULT_", instance);

            // 如果当前没有被跟踪的 activity 且 context 是 Application, 注册监听 Activity 的生命周期回调.
            final ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
            Reference activityReference = tracker.activityReference;
            // Registers the tracker only when it holds no live Activity, meaning its reference is
            // null or already cleared, and only when the context is an Application.
            if ((activityReference == null ? null : (Activity) activityReference.get()) == null && context instanceof Application) {
                Application application = (Application) context;
                if (application == null) {
                    MlKitLog.info("init failed for app is null");
                } else {
                    // Unregistering first means repeated calls leave the tracker registered once,
                    // rather than delivering each lifecycle callback several times.
                    application.unregisterActivityLifecycleCallbacks(tracker);
                    application.registerActivityLifecycleCallbacks(tracker);
                }
            }
            return instance;
        }
    }


    public SdkManager(Context context, AppSetting appSetting) {
        // Every new manager starts at region code 1001, which has no entry in regionNames, and
        // always takes the name "_DEFAULT_".
        this.regionCode = 1001;
        this.appName = "_DEFAULT_";
        this.context = context;
        this.appSetting = appSetting;
    }

    public static SdkManager getDefaultInstance() {
        synchronized (SdkManager.LOCK) {
            SdkManager instance;
            if ((instance = (SdkManager) SdkManager.instances.get("_DEFAULT_")) == null) {
                instance = SdkManager.initialize(SdkInstance.getInstance().getContext());
            }
            return instance;
        }
    }

    @Override
    public final String toString() {
        return "appName=" + this.appName + ", appSetting=" + this.appSetting;
    }
}
