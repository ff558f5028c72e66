/*
 * Provides static helpers that feed log and analytics reporting, plus instance callbacks for a
 * request-log interface, an identifier supplier and a shape-attribute interface. recordConfigEvent
 * and reportLog pass the same gates before turning content into JSON: a BackupKeys instance must
 * exist, the log switch must be on, the level must be 0 or 1, and the tag must pass the 256 check
 * and the level filter. recordConfigEvent hands the JSON to LogManager.write under
 * "_hms_config_tag", which flushConfigLogs later flushes, while reportLog builds one Event and
 * sends it at once through an EventReporter. Request timings reach AnalyticsReporter through
 * sendRequestLog and reportRequestCost, and reportUmid stores an encrypted value through
 * SharedPrefsUtil. The remaining members fetch an identifier, map exceptions to integer codes,
 * hash text, read system properties and return styleable indexes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reporting2;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.bytedance.sdk.commonsdk.biz.proguard.aisort.ReportTask;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AnalyticsReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.common.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.feature.FeatureChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.BackupKeys;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.CacheManager;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.CacheQueryResult;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigGroup;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigManager;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.DebugFlags;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.Event;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.InstanceHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.JsonConverter;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.LogConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.LogLevelFilter;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.LogManager;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.StringUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.SwitchManager;
import com.bytedance.sdk.commonsdk.biz.proguard.keys.KeyChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidSupplier;
import com.bytedance.sdk.commonsdk.biz.proguard.reporting.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.shape.ShapeStyleable;
import com.bytedance.sdk.commonsdk.biz.proguard.vivo.OaidObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.vivo.OaidProvider;
import com.bytedance.sdk.djx.net.ISendRequestLogCallback;
import com.bytedance.sdk.pai.utils.LogUtil;
import com.hjq.shape.R;
import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.ExceptionCode;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.network.embedded.m9;
import com.huawei.hms.network.exception.NetworkCanceledException;
import com.huawei.hms.network.exception.NetworkInternalException;
import com.huawei.hms.network.exception.NetworkTimeoutException;
import com.huawei.hms.network.exception.NetworkUnsupportedException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import okio.ByteString;

import org.json.JSONObject;

public class SdkReportUtil implements
        ISendRequestLogCallback, OaidSupplier,
        ShapeStyleable {

    /**
     * getDateFormat creates this on first use, and every later call returns the same object.
     */
    public static SimpleDateFormat sDateFormat;

    public static void initConfig() {
        // This writes to the shared ConfigHolder.logConfig, so every user of that config sees
        // level 3 with logging on once this has run.
        LogConfig config = ConfigHolder.logConfig;
        System.lineSeparator();
        System.lineSeparator();
        "FormalHASDK_2.2.0.314".concat(DebugFlags.enabled.booleanValue() ? "-dev" : "");
        System.lineSeparator();
        config.level = 3;
        config.enabled = true;
    }

    /**
     * True once InstanceHolder.holder has an instance; nothing in this class sets that field.
     */
    public static boolean isInitialized() {
        return InstanceHolder.holder.instance != null;
    }

    public static void recordConfigEvent(final int level, final String tag,
                                         final LinkedHashMap content) {
        // Only levels 0 and 1 are handled. Any other level, a missing BackupKeys instance, a
        // disabled log switch, a tag failing the 256 check, or a level the filter rejects makes
        // the call return without writing anything.
        if (BackupKeys.getInstance() == null) {
            return;
        }
        if (!SwitchManager.logSwitch.isEnabled()) {
            return;
        }
        if (level == 0 || level == 1) {
            LogLevelFilter filter = BackupKeys.logLevelFilter;
            if (!(StringUtils.isValid(tag, 256) && filter.isAllowed(level))) {
                return;
            }
            // An empty content map is replaced by null before conversion.
            LinkedHashMap secureContent = StringUtils.isNotEmpty(content) ? content : null;
            JsonConverter converter = JsonConverter.getInstance();
            JSONObject json = converter.toJson(secureContent);
            // The fixed tag "_hms_config_tag" is the same one flushConfigLogs flushes and
            // reportLog reports under.
            LogManager.getInstance().write("_hms_config_tag", level, tag, json);
        }
    }

    /**
     * 刷新
     */
    public static void flushConfigLogs() {
        // Uses the same two gates as recordConfigEvent; no level filtering applies here.
        if (BackupKeys.getInstance() == null) {
            return;
        }
        if (!SwitchManager.logSwitch.isEnabled()) {
            return;
        }
        JsonConverter.getInstance();
        LogManager logger = LogManager.getInstance();
        // The flush is skipped when LogManager has no reportHandler. BackupKeys.levelName(-1)
        // supplies the type argument, and the app id comes from the default config group.
        if (logger.reportHandler != null) {
            logger.flush("_hms_config_tag", BackupKeys.levelName(-1),
                    ConfigManager.getInstance().defaultGroup.appId);
        }
    }

    public static void reportLog(final int level, final String tag,
                                 final LinkedHashMap content) {
        // Shares recordConfigEvent's gates, but instead of writing through LogManager it sends one
        // event right away. EventReporter.run is called directly, so the send happens on the
        // calling thread.
        if (BackupKeys.getInstance() == null) {
            return;
        }
        if (!SwitchManager.logSwitch.isEnabled()) {
            return;
        }
        if (level == 0 || level == 1) {
            LogLevelFilter filter = BackupKeys.logLevelFilter;
            if (!(StringUtils.isValid(tag, 256) && filter.isAllowed(level))) {
                return;
            }
            LinkedHashMap secureContent = StringUtils.isNotEmpty(content) ? content : null;
            JsonConverter converter = JsonConverter.getInstance();
            JSONObject json = converter.toJson(secureContent);
            LogManager.getInstance();
            // The one timestamp serves both the event and the cache query below, so both refer to
            // the same moment.
            long currentTimeMillis = System.currentTimeMillis();
            String type = BackupKeys.levelName(level);
            String contentJson = json.toString();
            Event event = new Event();
            event.eventId = tag;
            event.type = type;
            event.content = contentJson;
            event.timestamp = String.valueOf(currentTimeMillis);
            // Cache fields are filled only for events whose type name is "oper", and only when the
            // "_hms_config_tag" group has an enabled "oper" entry. A missing group or entry counts
            // as disabled.
            if ("oper".equals(type)) {
                ConfigManager.getInstance();
                ConfigGroup group = (ConfigGroup) ConfigManager.configGroups.get("_hms_config_tag");
                boolean recordEnabled;
                ConfigEntry entry;
                if (group != null && (entry = group.getEntry("oper")) != null) {
                    recordEnabled = entry.enabled;
                } else {
                    recordEnabled = false;
                }
                if (recordEnabled) {
                    // Lazily create the shared cache manager
                    if (CacheManager.instance == null) {
                        // The second null test, made inside the lock, stops a thread that waited
                        // on the lock from replacing an instance another thread has just created.
                        synchronized (CacheManager.class) {
                            if (CacheManager.instance == null) {
                                CacheManager.instance = new CacheManager();
                            }
                        }
                    }
                    CacheQueryResult.Snapshot snapshot =
                            CacheManager.instance.query(currentTimeMillis, "_hms_config_tag").snapshot;
                    // With no snapshot, the event gets an empty value and the flag "false".
                    String value = snapshot == null ? "" : snapshot.value;
                    Boolean flag = snapshot != null ? snapshot.flag : false;
                    event.recordValue = value;
                    event.recordFlag = String.valueOf(flag);
                }
            }
            // A random UUID with its hyphens removed, leaving 32 hex characters.
            String requestId = UUID.randomUUID().toString().replace("-", "");
            ArrayList<Event> events = new ArrayList<>();
            events.add(event);
            // The reporter gets a one-element list holding just this event.
            EventReporter reporter = new EventReporter("_hms_config_tag",
                    type, ConfigManager.getInstance().defaultGroup.appId, events, requestId);
            reporter.run();
        }
    }

    public static boolean sEnabled;

    @Override
    public String getOaid(Context context) {
        // Returns null when the provider reports no support. Otherwise it returns the cached
        // OaidProvider.oaid, querying and registering an observer while that field is null.
        if (!OaidProvider.getInstance(context).isSupported) {
            return null;
        }
        if (!OaidProvider.getInstance(context).isSupported) {
            return null;
        }
        String oaid = OaidProvider.oaid;
        if (oaid == null) {
            // The field is read again after queryId(0, null), so whatever that call stores there
            // is returned, and the result can still be null.
            OaidProvider.queryId(0, null);
            // Register once for changes of the identifier
            if (OaidProvider.observer == null) {
                Context appContext = OaidProvider.appContext;
                OaidProvider.observer = new OaidObserver(OaidProvider.observerHost, 0);
                appContext.getContentResolver()
                        .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                true, OaidProvider.observer);
            }
            oaid = OaidProvider.oaid;
        }
        return oaid;
    }

    public static void formatLog(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        String.format("[%s][%s]", tag, msg);
    }

    /**
     * 获取erroccode
     */
    public static int getErrorCode(Exception networkException) {
        try {
            // Checks run in this order: the m9 type first; then the four network exception types,
            // but only when FeatureChecker.isSupported(4); then ExceptionCode's own mapping. For
            // example, a NetworkTimeoutException with feature 4 supported yields 10000101, and
            // without that support ExceptionCode decides.
            if (networkException instanceof m9) {
                return 10000202;
            }
        } catch (NoClassDefFoundError | NoSuchMethodError error) {
            Logger.w("ErrorCodeUtil", "class connectionShutdownException is not found", error.getClass().getSimpleName());
        }
        if (FeatureChecker.isSupported(4)) {
            int errorCode = 0;
            if (networkException instanceof NetworkCanceledException) {
                errorCode = 10000100;
            } else if (networkException instanceof NetworkTimeoutException){
                errorCode = 10000101;
            } else if (networkException instanceof NetworkUnsupportedException) {
                errorCode = 10000102;
            } else if (networkException instanceof NetworkInternalException) {
                errorCode = 10000000;
            }
            // Zero means none of the four types matched, so control falls through to
            // ExceptionCode.
            if (errorCode != 0) {
                return errorCode;
            }
        }
        return ExceptionCode.getErrorCodeFromException(networkException);
    }

    public static String sha256Hex(final String text) {
        // Hashes the UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters; a null
        // input gives null.
        if (text == null) {
            return null;
        }
        return ByteString.encodeUtf8(text).sha256().hex();
    }

    public static String getSystemProperty(String propName) {
        String line = "";
        // Calls the hidden android.os.SystemProperties.get(name, "") by reflection. Any failure,
        // such as the class or method being unavailable, leaves the initial empty string as the
        // result.
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            // The Class object is passed as the receiver, and invoke ignores it because get is
            // static.
            line = (String) clz.getMethod("get", String.class, String.class).invoke(clz, propName, "");
        } catch (Exception e) {
        }
        return line;
    }

    public static DateFormat getDateFormat() {
        // Built on the first call with the default locale at that moment; a later locale change
        // does not affect the cached instance.
        if (sDateFormat == null) {
            String datetime = "yyyy-MM-dd HH:mm:ss";
            sDateFormat = new SimpleDateFormat(datetime, Locale.getDefault());
        }
        return sDateFormat;
    }

    // Prefix for messages printed to standard error
    private static final String WARN_PREFIX = "SLF4J: ";

    public static final void log(String msg) {
        // Only this single-argument form adds the prefix; the overload taking a Throwable prints
        // msg without it.
        System.err.println(WARN_PREFIX + msg);
    }

    public static final void log(String msg, Throwable t) {
        System.err.println(msg);
        System.err.println("Reported exception:");
        // The stack trace also goes to standard error, after the marker line.
        t.printStackTrace();
    }

    public static synchronized void reportUmid(Context context, String cid) {
        // Synchronized on the class, so concurrent calls run one at a time. The call returns
        // without writing when KeyChecker blocks either key or context is null; otherwise cid is
        // encrypted with ConfigHolder's key and stored under "umidtk" in the "xxxwww_v2"
        // preferences file.
        if (KeyChecker.isBlocked("xxxwww_v2")) {
            return;
        }
        if (KeyChecker.isBlocked("umidtk")) {
            return;
        }
        if (context == null) {
            return;
        }

        //encrypt
        try {
            String key = ConfigHolder.getKey();
            HashMap<String, String> map = new HashMap<String, String>();
            String encryptCid = ConfigHolder.encrypt(key, cid);
            map.put("umidtk", encryptCid);
            SharedPrefsUtil.writeToSharedPrefs(context, "xxxwww_v2", map);
        } catch (Throwable t) {
            // failures are ignored
            return;
        }
    }

    public static Method sGetterMethod;
    public static Class toBoxedClass(Class primitiveClass) {
        // Maps each of the nine primitive class objects, void included, to its wrapper class. Any
        // other class, including wrappers and null, comes back unchanged: int.class gives
        // Integer.class, and Integer.class also gives Integer.class.
        if (primitiveClass == int.class) {
            return Integer.class;
        } else if (primitiveClass == float.class) {
            return Float.class;
        } else if (primitiveClass == byte.class) {
            return Byte.class;
        } else if (primitiveClass == double.class) {
            return Double.class;
        } else if (primitiveClass == long.class) {
            return Long.class;
        } else if (primitiveClass == char.class) {
            return Character.class;
        } else if (primitiveClass == boolean.class) {
            return Boolean.class;
        } else if (primitiveClass == short.class) {
            return Short.class;
        } else if (primitiveClass == void.class) {
            return Void.class;
        } else {
            return primitiveClass;
        }
    }

    public static void reportRequestCost(String relativePath, long duration, boolean result, String method) {
        JSONObject object = new JSONObject();
        try {
            object.put("sdk_version", "1.0.3.2");
            // duration is taken as a SystemClock.elapsedRealtime() start mark, so cost is the time
            // elapsed since then. For example, a start of 5000 read when elapsedRealtime is 5300
            // gives a cost of 300. A value of 0 or less leaves cost out.
            if (duration > 0) {
                object.put("cost", SystemClock.elapsedRealtime() - duration);
            }
            object.put("relativePath", relativePath);
            object.put("result", result ? "1" : "0");
            object.put("method", method);
        } catch (Throwable e) {
            LogUtil.error("RequestLogUtil", "sendRequestLog error:" + e.getMessage());
        }
        // Reported under the fixed event name "t_sdk_request_cost", whether or not every field was
        // added.
        AnalyticsReporter.report("t_sdk_request_cost", object);
    }

    @Override
    public void sendRequestLog(String relativePath, long duration, boolean result, String method) {
        // Callback entry point; passes its arguments on unchanged.
        reportRequestCost(relativePath, duration, result, method);
    }

    public static void stackTraceToString(Throwable e) {
        try {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            sw.toString();
        } catch (Throwable ex) {
            // ignore
        }
    }

    public static void reportToHianalytics(HashMap eventMap) {
        // Does nothing when the helper reports that reporting is disabled for the app context.
        // Otherwise the map is wrapped in a ReportTask and handed to the helper's executor, so
        // this returns before the report is sent.
        if (!HianalyticsHelper.getInstance().isEnableReport(ContextHolder.getAppContext())) {
            return;
        }
        HianalyticsHelper.getInstance().getReportExecutor().execute(new ReportTask(eventMap));
    }

    @Override
    public int getStrokeColorIndex() {
        // Each override from here to the end returns the R.styleable.ShapeImageView index for the
        // attribute its name gives, which serves as the position of that attribute in a TypedArray
        // obtained with that styleable.
        return R.styleable.ShapeImageView_shape_strokeColor;
    }

    @Override
    public int getShadowOffsetXIndex() {
        return R.styleable.ShapeImageView_shape_shadowOffsetX;
    }

    @Override
    public int getStrokeDashSizeIndex() {
        return R.styleable.ShapeImageView_shape_strokeDashSize;
    }

    @Override
    public int getRadiusInTopEndIndex() {
        return R.styleable.ShapeImageView_shape_radiusInTopEnd;
    }

    @Override
    public int getRadiusInBottomRightIndex() {
        return R.styleable.ShapeImageView_shape_radiusInBottomRight;
    }

    @Override
    public int getStrokeFocusedColorIndex() {
        return R.styleable.ShapeImageView_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidGradientTypeIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientType;
    }

    @Override
    public int getStrokePressedColorIndex() {
        return R.styleable.ShapeImageView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorIndex() {
        return R.styleable.ShapeImageView_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidGradientCenterYIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientCenterY;
    }

    @Override
    public int getShadowOffsetYIndex() {
        return R.styleable.ShapeImageView_shape_shadowOffsetY;
    }

    @Override
    public int getStrokeGradientCenterColorIndex() {
        return R.styleable.ShapeImageView_shape_strokeGradientCenterColor;
    }

    @Override
    public int getSolidGradientRadiusIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientRadius;
    }

    @Override
    public int getSolidSelectedColorIndex() {
        return R.styleable.ShapeImageView_shape_solidSelectedColor;
    }

    @Override
    public int getSolidGradientEndColorIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientEndColor;
    }

    @Override
    public int getHeightIndex() {
        return R.styleable.ShapeImageView_shape_height;
    }

    @Override
    public int getSolidPressedColorIndex() {
        return R.styleable.ShapeImageView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusIndex() {
        // Each getter names a different styleable field, so no two attributes share an index.
        return R.styleable.ShapeImageView_shape_radius;
    }

    @Override
    public int getStrokeSizeIndex() {
        return R.styleable.ShapeImageView_shape_strokeSize;
    }

    @Override
    public int getRadiusInTopStartIndex() {
        return R.styleable.ShapeImageView_shape_radiusInTopStart;
    }

    @Override
    public int getRingInnerRadiusRatioIndex() {
        return R.styleable.ShapeImageView_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getStrokeGradientColorIndex() {
        return R.styleable.ShapeImageView_shape_strokeGradientColor;
    }

    @Override
    public int getSolidGradientCenterXIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientCenterX;
    }

    @Override
    public int getShadowColorIndex() {
        return R.styleable.ShapeImageView_shape_shadowColor;
    }

    @Override
    public int getStrokeSelectedColorIndex() {
        return R.styleable.ShapeImageView_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeGradientOrientationIndex() {
        return R.styleable.ShapeImageView_shape_strokeGradientOrientation;
    }

    @Override
    public int getSolidGradientStartColorIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidColorIndex() {
        return R.styleable.ShapeImageView_shape_solidColor;
    }

    @Override
    public int getSolidGradientOrientationIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientCenterColorIndex() {
        return R.styleable.ShapeImageView_shape_solidGradientCenterColor;
    }

    @Override
    public int getStrokeDashGapIndex() {
        return R.styleable.ShapeImageView_shape_strokeDashGap;
    }

    @Override
    public int getRingInnerRadiusSizeIndex() {
        return R.styleable.ShapeImageView_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRadiusInTopRightIndex() {
        return R.styleable.ShapeImageView_shape_radiusInTopRight;
    }

    @Override
    public int getRadiusInBottomStartIndex() {
        return R.styleable.ShapeImageView_shape_radiusInBottomStart;
    }

    @Override
    public int getRadiusInTopLeftIndex() {
        return R.styleable.ShapeImageView_shape_radiusInTopLeft;
    }

    @Override
    public int getShadowSizeIndex() {
        return R.styleable.ShapeImageView_shape_shadowSize;
    }

    @Override
    public int getTypeIndex() {
        return R.styleable.ShapeImageView_shape_type;
    }

    @Override
    public int getSolidFocusedColorIndex() {
        return R.styleable.ShapeImageView_shape_solidFocusedColor;
    }

    @Override
    public int getWidthIndex() {
        return R.styleable.ShapeImageView_shape_width;
    }

    @Override
    public int getRingThicknessSizeIndex() {
        return R.styleable.ShapeImageView_shape_ringThicknessSize;
    }

    @Override
    public int getLineGravityIndex() {
        return R.styleable.ShapeImageView_shape_lineGravity;
    }

    @Override
    public int getSolidDisabledColorIndex() {
        return R.styleable.ShapeImageView_shape_solidDisabledColor;
    }

    @Override
    public int getStrokeGradientStartColorIndex() {
        return R.styleable.ShapeImageView_shape_strokeGradientStartColor;
    }

    @Override
    public int getRadiusInBottomLeftIndex() {
        return R.styleable.ShapeImageView_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomEndIndex() {
        return R.styleable.ShapeImageView_shape_radiusInBottomEnd;
    }

    @Override
    public int getRingThicknessRatioIndex() {
        // This is the last of the ShapeStyleable overrides. Any method added to that interface
        // needs a matching getter here, or this class stops compiling.
        return R.styleable.ShapeImageView_shape_ringThicknessRatio;
    }
}
