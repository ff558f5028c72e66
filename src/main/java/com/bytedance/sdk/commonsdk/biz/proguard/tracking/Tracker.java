/*
 * Contract for an event-tracking client that is set up from a TrackerConfig through
 * initWithContext or initWithActivity. It records events, clicks, views, dialogs, pages and
 * locations, and manages sessions, user and device identifiers, header and custom parameters.
 * Registered listeners and callbacks are notified through add/remove pairs for EventCallback,
 * PageListener, SessionCallback and TrackerCallback. The interface fixes no call order. Callers
 * can use isInitialized, isStarted, isRunning and isEnabled to check state before tracking. Many
 * getters are annotated non-null, so implementations must return a string or object rather than
 * null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.CryptoHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.id.IdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.profile.ProfileData;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface Tracker {
    void pause();
    @Nullable
    void loadDefaults();
    void setViewLabel(View view, String label);
    @Nullable
    MetaInfo getConfig();
    /**
     * Pairs with removeEventListener, so callers keep the EventCallback reference if they later
     * want to unregister it.
     */
    void addEventListener(EventCallback callback);
    void setUserUniqueId(@NonNull String uid);
    void setSessionTag(@NonNull String tag);
    void setLoginProfile(JSONObject jsonObject, ProfileData profileData);
    void setDisabledEvents(List<String> events, boolean disabled);
    /**
     * Registers an EventCallback and a PageListener in one call; removePageListener takes the same
     * two arguments.
     */
    void addPageListener(EventCallback eventCallback, PageListener pageListener);
    void reset();
    boolean isViewTracked(View view);
    /**
     * Non-null contract: implementations must return a string here even before any install id is
     * known.
     */
    @NonNull
    String getInstallId();
    void setHeaderInfo(JSONObject headerInfo);
    void setContext(@NonNull Context context);
    boolean isDebug();
    void trackViewEvent(View view, JSONObject extraParams);
    void setSyncEnabled(boolean enabled);
    @NonNull
    String getUserTag();
    void clearUserInfo();
    @NonNull
    JSONObject getHeaderInfo();
    void trackObject(Object object, JSONObject params);
    void stopSession();
    void setViewId(@NonNull View view, @NonNull String id);
    @NonNull
    String getAgentSdkVersion();
    void addSessionCallback(SessionCallback callback);
    /**
     * Both key and value are nullable, so implementations have to accept null for either one.
     */
    void setCustomUserInfo(@Nullable String key, @Nullable String value);
    void setAccount(Account account);
    void resetSession();
    void setAutoTrack(boolean autoTrack);
    boolean isEnabled();
    void bindView(View view);
    void setAppParam(@NonNull String key, @NonNull String value);
    void attachContext(@NonNull Context context);
    void removePageListener(EventCallback eventCallback, PageListener pageListener);
    /**
     * The int type is an untyped selector whose accepted values are not constrained by this
     * interface.
     */
    void addLifecycleCallback(int type, LifecycleCallback callback);
    @NonNull
    String getChannel();
    @NonNull
    String getTrackerName();
    void unbindObject(Object object);
    @NonNull
    String getUserAgent();
    void whitelistClasses(Class<?>... classes);
    ViewExposureManager getExposureManager();
    void setUserInfo(JSONObject userInfo);
    JSONObject getViewParams(View view);
    boolean isRunning();
    void startSession();
    /**
     * Overload with an explicit priority; the two-argument trackWithBundle leaves priority to the
     * implementation.
     */
    void trackWithBundle(@NonNull String eventName, @Nullable Bundle bundle, int priority);
    void setSessionTimeout(long timeout);
    /**
     * Result is nullable, so callers must handle null even when they pass a non-null defaultValue.
     */
    @Nullable
    <T> T getValue(String key, T defaultValue);
    void setValue(String key, Object value);
    void ignoreClasses(Class<?>... classes);
    void logMap(Map map, boolean isPrettyPrint, Level level);
    void setUid(@NonNull String uid);
    <T> T getTyped(String key, T defaultValue, Class<T> clazz);
    void stopTracking();
    void initWithActivity(@NonNull Context context, @NonNull TrackerConfig config, Activity activity);
    CryptoHelper getCryptoHelper();
    void setResultCallback(@Nullable ResultCallback callback);
    void setUserAgent(@Nullable String userAgent);
    void addTag(String tag);
    boolean isStarted();
    @NonNull
    String getUserId();
    boolean isInitialized();
    void release();
    void setTag(String tag);
    void trackActivity(Activity activity, JSONObject jsonObject);
    String formatLog(String message, boolean isPrettyPrint, Level loggerLevel);
    void clearCache();
    /**
     * Annotated AnyThread, so implementations cannot assume the main thread; the callback argument
     * may be null.
     */
    @AnyThread
    void requestResult(@Nullable ResultCallback callback);
    void updateProfile(JSONObject jsonObject, ProfileData profileData);
    void flush();
    void setAppKey(@NonNull String appKey);
    void clearViewCache();
    void trackClick(View view, JSONObject eventParams);
    /**
     * Deprecated getter with no non-null guarantee, unlike getAppId, which must not return null.
     */
    @Deprecated
    String getAid();
    @NonNull
    String getAppId();
    Context getContext();
    @NonNull
    String getDid();
    @Nullable
    JSONObject getHeader();
    @NonNull
    String getSdkVersion();
    @NonNull
    String getSessionId();
    void setLaunchTime(Long time);
    void attachActivity(Activity activity);
    void trackDialog(Dialog dialog, String category);
    void trackEvent(String eventName, JSONObject params);
    void removeSessionCallback(SessionCallback callback);
    /**
     * Two-argument overload; its annotation permits a null bundle.
     */
    void trackWithBundle(@NonNull String eventName, @Nullable Bundle bundle);
    void trackLocation(float latitude, float longitude, String type);
    void initWithContext(@NonNull Context context, @NonNull TrackerConfig config);
    void setOptOut(boolean optOut, String message);
    Map<String, String> getAllParams();
    /**
     * Priority is a plain int with no range declared by this interface.
     */
    void trackWithPriority(@NonNull String eventName, @Nullable JSONObject params, int priority);
    void setPageInfo(JSONObject pageInfo);
    @Deprecated
    void setDebugMode(boolean debug);
    void bindIds(Map<String, String> ids, IDBindCallback callback);
    @NonNull
    IdProvider getIdProvider();
    void setActivityFlags(@NonNull Activity activity, int flags);
    void addMeta(MetaInfo metaInfo);
    void flushNow();
    void addCallback(TrackerCallback callback);
    void removeCallback(TrackerCallback callback);
    @Nullable
    TrackerConfig getAppConfig();
    void setPlatform(@NonNull String platform);
    /**
     * Same signature as EventCallback.onEventV3, but Tracker does not extend EventCallback, so a
     * Tracker cannot be passed where an EventCallback is expected.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);
    /**
     * Declares checked reflection and JSON exceptions, so every caller must catch or rethrow them
     * when handing over a Uri.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;
    void loadConfig();
    void trackNamed(@NonNull String eventName, @Nullable JSONObject params);
    void setEventParams(HashMap<String, Object> params);
    void setDeviceParams(JSONObject deviceParams);
    void setUserType(String userType);
    void removeEventListener(EventCallback eventCallback);
    void setScheme(String scheme);
    void start();
    void setPageParams(JSONObject pageParams);
    void clearUser();
    void setChannel(@NonNull String channel);
    void setCustomParams(Map<String, String> customParams);
    void unbindView(View view);
    @Nullable
    void prepare();
    void setEnabled(boolean enabled);
    void setExtraParams(JSONObject extraParams);
    void setViewEventName(@NonNull View view, @NonNull String eventName);
    void setObjectTag(Object object, String tag);
    @NonNull
    String getClientId();
    @Deprecated
    boolean isOptedOut();
    void setAppVersion(String version);
    /**
     * Takes one class, while ignoreClasses and whitelistClasses accept any number of classes
     * through varargs.
     */
    boolean isIgnored(Class<?> clazz);
}
