/*
 * Sends one batch of events for a tag and type. It resolves the report URL, backs the events up to
 * shared preferences, and makes sure a usable RSA public key and session key exist. It then builds
 * a request from a header, device identifiers and common properties. That body is serialized to
 * JSON, compressed and AES-GCM encrypted with the session key, wrapped with the header, compressed
 * again and passed to the report dispatcher. When no encrypted session key exists, the events go
 * to the fallback dispatcher instead. Public-key fields, channel and MCC/MNC are cached in the
 * shared ConfigManager appInfo, and the session key lives in the KeyStoreHolder singleton, so
 * later runs reuse them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reporting;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.HashUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.AppInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.BackupKeys;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigGroup;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigManager;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigValue;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.DeviceIdInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.DeviceInfoProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.Event;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.EventCommonInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.FallbackTask;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.HttpReportTask;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.KeyStoreHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.LogConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ReportRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ReportTask;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.RequestHeader;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.SpSizeChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.SpStorage;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.StringUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.SystemProps;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.TaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.common.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceIdentity;
import com.bytedance.sdk.commonsdk.biz.proguard.orm.AbstractFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.random.RandomStrings;
import com.bytedance.sdk.commonsdk.biz.proguard.secure.SecureStore;
import com.huawei.hms.hatool.d0;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {

    /**
     * Service tag. It keys every config lookup and the backup entry, and it is sent as the header
     * servicetag. run() casts it to String.
     */
    public final Object tag;

    /**
     * Event type. "oper", "maint" and "diffprivacy" pick a URL path, and "maint" also picks its
     * own public key. "preins" is sent even without a URL. run() casts it to String.
     */
    public final Object type;

    /**
     * Application version copied into the common properties as _app_ver; cast to String in run().
     */
    public final Object appVersion;

    /**
     * The batch to send, cast to List<Event> in run(). The same list is backed up, encrypted into
     * the request and handed to whichever task is dispatched.
     */
    public final Object events;

    /**
     * Request id, cast to String. It goes into the backup key, the header requestid and the
     * dispatched task.
     */
    public final Object requestId;

    /**
     * Only stores the five inputs; all type checking happens through casts in run(), so wrong
     * argument types fail there with ClassCastException.
     */
    public EventReporter(Object tag, Object type, Object appVersion, Object events, Object requestId) {
        this.tag = tag;
        this.type = type;
        this.appVersion = appVersion;
        this.events = events;
        this.requestId = requestId;
    }

    public final void run() {
        ReportTask reportTask;
        TaskDispatcher taskDispatcher;
        byte[] bytes;
        String tag = (String) this.tag;
        String type = (String) this.type;
        // A missing config entry yields an empty base URL, which sends the flow down the
        // no-address branch below.
        ConfigEntry configEntry = AbstractFieldType.findConfigByType(tag, type);
        String encryptedEvents = "";
        String reportUrl = configEntry != null ? configEntry.reportUrl : "";
        // With no base URL the log message is only formatted when logging is enabled at level 4 or
        // lower, and the URL stays empty.
        if (TextUtils.isEmpty(reportUrl)) {
            Object[] logArgs = {tag, type};
            LogConfig logConfig = ConfigHolder.logConfig;
            if (logConfig.enabled && 4 >= logConfig.level) {
                String.format("No report address,TAG : %s,TYPE: %s ", logArgs);
            }
            reportUrl = "";
        } else {
            // The base URL is prefixed to a per-type path. For example, base "X" with type "maint"
            // gives "X/common/hmshimaintqrt". Any other type, including "preins", ends with an
            // empty URL.
            if ("oper".equals(type)) {
                reportUrl = "{url}/common/hmshioperqrt".replace("{url}", reportUrl);
            } else if ("maint".equals(type)) {
                reportUrl = "{url}/common/hmshimaintqrt".replace("{url}", reportUrl);
            } else if ("diffprivacy".equals(type)) {
                reportUrl = "{url}/common/common2".replace("{url}", reportUrl);
            } else {
                reportUrl = "";
            }
        }
        // Only a non-empty URL or type "preins" continues. Otherwise run() returns with the events
        // neither backed up nor dispatched. A "preins" batch reaches HttpReportTask with an empty
        // URL.
        if (!TextUtils.isEmpty(reportUrl) || "preins".equals(type)) {
            List<Event> list = (List<Event>) this.events;
            String requestId = (String) this.requestId;
            // back up the events unless the backup store already holds 5 MB
            if (!"_hms_config_tag".equals(tag) && !"_openness_config_tag".equals(tag)
                    && !SpSizeChecker.isOverLimit(AbstractFieldType.getContext(), 5242880, "backup_event")) {
                // Events whose toStorageJson throws are skipped, so the backup can hold fewer
                // entries than the list. The array is stored under a key built from tag, type and
                // requestId.
                JSONArray backupArray = new JSONArray();
                for (Event event : list) {
                    JSONObject eventJson;
                    try {
                        eventJson = event.toStorageJson();
                    } catch (JSONException e) {
                        continue;
                    }
                    backupArray.put(eventJson);
                }
                SpStorage.putString(AbstractFieldType.getContext(), "backup_event",
                        BackupKeys.buildKey(tag, type, requestId), backupArray.toString());
            }
            String appVersion = (String) this.appVersion;
            // The session-key timestamp is read before any refresh below, so the 12-hour
            // comparison uses the value from the previous key creation.
            KeyStoreHolder.KeyState keyState = KeyStoreHolder.instance.keyState;
            long keyTimestamp = keyState.timestamp;
            AppInfo appInfo = ConfigManager.getInstance().appInfo;
            String keyVersion = appInfo.publicKeyVersion;
            // The public-key version is loaded lazily from the "Privacy_MY" preferences and cached
            // in appInfo, so later runs skip the preference read.
            if (TextUtils.isEmpty(keyVersion)) {
                keyVersion = SpStorage.getString(AbstractFieldType.getContext(), "Privacy_MY", "public_key_version");
                ConfigManager.getInstance().appInfo.publicKeyVersion = keyVersion;
            }
            String publicKey = null;
            boolean keyUsable = false;
            // Only version "2.0" can give a usable key. Any other or empty version leaves
            // keyUsable false, which requests fresh configuration and drops publicKey.
            if ("2.0".equals(keyVersion)) {
                // Type "maint" uses the maint key and every other type uses the oper key. Each is
                // cached in appInfo once decrypted from its stored preference value.
                if ("maint".equals(type)) {
                    publicKey = ConfigManager.getInstance().appInfo.maintPublicKey;
                    if (TextUtils.isEmpty(publicKey)) {
                        publicKey = SecureStore.decrypt("HiAnalytics_Sdk_Public_Sp_Key",
                                SpStorage.getString(AbstractFieldType.getContext(), "Privacy_MY", "public_key_maint"));
                        ConfigManager.getInstance().appInfo.maintPublicKey = publicKey;
                    }
                } else {
                    publicKey = ConfigManager.getInstance().appInfo.operPublicKey;
                    if (TextUtils.isEmpty(publicKey)) {
                        publicKey = SecureStore.decrypt("HiAnalytics_Sdk_Public_Sp_Key",
                                SpStorage.getString(AbstractFieldType.getContext(), "Privacy_MY", "public_key_oper"));
                        ConfigManager.getInstance().appInfo.operPublicKey = publicKey;
                    }
                }
                if (!TextUtils.isEmpty(publicKey)) {
                    String timeInterval = ConfigManager.getInstance().appInfo.publicKeyTimeInterval;
                    if (TextUtils.isEmpty(timeInterval)) {
                        timeInterval = SpStorage.getString(AbstractFieldType.getContext(), "Privacy_MY",
                                "public_key_time_interval");
                        ConfigManager.getInstance().appInfo.publicKeyTimeInterval = timeInterval;
                    }
                    String timeLast = ConfigManager.getInstance().appInfo.publicKeyTimeLast;
                    if (TextUtils.isEmpty(timeLast)) {
                        timeLast = SpStorage.getString(AbstractFieldType.getContext(), "Privacy_MY",
                                "public_key_time_last");
                        ConfigManager.getInstance().appInfo.publicKeyTimeLast = timeLast;
                    }
                    // The key counts as expired when now minus the last-update time exceeds the
                    // interval. For example, interval "86400000" and last = now - 90000000 give
                    // 90000000 > 86400000, so it is expired. Missing values, or values that fail
                    // to parse (including an interval beyond int range), also count as expired.
                    boolean expired;
                    if (!TextUtils.isEmpty(timeInterval) && !TextUtils.isEmpty(timeLast)) {
                        try {
                            int intervalMillis = Integer.parseInt(timeInterval);
                            long lastMillis = Long.parseLong(timeLast);
                            expired = System.currentTimeMillis() - lastMillis > intervalMillis;
                        } catch (NumberFormatException e) {
                            e.getMessage();
                            expired = true;
                        }
                    } else {
                        expired = true;
                    }
                    keyUsable = !expired;
                }
            }
            if (!keyUsable) {
                // the public key is missing or stale: ask for a new configuration
                ConfigRequest configRequest = new ConfigRequest(tag, type);
                TaskDispatcher.ConfigSender.submit(configRequest);
                publicKey = null;
            }
            if (publicKey != null && !publicKey.isEmpty()) {
                // a new session key is made at most once every 12 hours
                boolean refreshKey = true;
                // A zero timestamp means no session key was made yet, so the current time is taken
                // and a key is generated. Otherwise a refresh happens only when more than 43200000
                // ms have passed; at exactly 43200000 the old key is kept.
                if (keyTimestamp == 0L) {
                    keyTimestamp = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - keyTimestamp <= 43200000L) {
                    refreshKey = false;
                }
                if (refreshKey) {
                    // A 16-character random string becomes the AES session key. Its UTF-8 bytes
                    // are RSA-encrypted with the Base64-decoded X.509 public key and then encoded.
                    // Any key or encoding failure leaves encryptedKey empty, which later sends the
                    // batch to the fallback task.
                    String sessionKey = RandomStrings.generate(16);
                    String encryptedKey;
                    try {
                        byte[] keyBytes = sessionKey.getBytes("UTF-8");
                        if (keyBytes == null || keyBytes.length == 0) {
                            encryptedKey = "";
                        } else {
                            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, 0));
                            encryptedKey = ConfigHolder.encodeBytes(ConfigHolder.rsaEncrypt(keyBytes,
                                    KeyFactory.getInstance("RSA").generatePublic(keySpec)));
                        }
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException | UnsupportedEncodingException e) {
                        encryptedKey = "";
                    }
                    // Timestamp, plain key and encrypted key are written into the shared singleton
                    // state, so later runs reuse this pair until the refresh test passes again.
                    KeyStoreHolder.KeyState newKeyState = KeyStoreHolder.instance.keyState;
                    newKeyState.timestamp = keyTimestamp;
                    newKeyState.aesKey = sessionKey;
                    newKeyState.encryptedKey = encryptedKey;
                }
            }
            KeyStoreHolder keyStoreHolder = KeyStoreHolder.instance;
            KeyStoreHolder.KeyState currentKey = keyStoreHolder.keyState;
            ReportRequest reportRequest;
            // Without an encrypted session key no request is built, and the batch is handed to
            // FallbackTask further down.
            if (TextUtils.isEmpty(currentKey.encryptedKey)) {
                reportRequest = null;
            } else {
                // The plain session key travels with the request so the body can be encrypted with
                // it after serialization.
                reportRequest = new ReportRequest(currentKey.aesKey);
                RequestHeader requestHeader = new RequestHeader();
                requestHeader.cipher = currentKey.encryptedKey;
                requestHeader.appId = AbstractFieldType.getAppName();
                requestHeader.serviceTag = tag;
                requestHeader.requestId = requestId;
                // Built from the type; for example, "oper" gives "hmshioperqrt", matching the URL
                // path chosen above.
                requestHeader.serviceId = new StringBuffer("hmshi").append(type).append("qrt").toString();
                DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.getInstance();
                ConfigEntry uuidConfig = AbstractFieldType.findConfigByType(tag, type);
                // With no config entry, uuid collection defaults to enabled.
                String uuid = deviceInfoProvider.getUuid(uuidConfig != null ? uuidConfig.uuidEnabled : true);
                long currentTimeMillis = System.currentTimeMillis();
                // The hash covers app name, uuid and timestamp concatenated; the same millisecond
                // value is stored as the header timestamp.
                String hmac = HashUtils.hash(AbstractFieldType.getAppName() + uuid + currentTimeMillis);
                requestHeader.timestamp = String.valueOf(currentTimeMillis);
                requestHeader.hmac = hmac;
                reportRequest.header = requestHeader;
                DeviceIdInfo deviceIdInfo = new DeviceIdInfo();
                String androidId;
                // The lookup expression yields null when a config value exists and "" otherwise;
                // either way isEmpty is true and androidId becomes "".
                if (!TextUtils.isEmpty(AbstractFieldType.lookupConfig(tag, type) != null ? null : "")) {
                    androidId = AbstractFieldType.lookupConfig(tag, type) != null ? null : "";
                } else {
                    AbstractFieldType.lookupConfig(tag, type);
                    androidId = "";
                }
                deviceIdInfo.androidId = androidId;
                // Like the androidId lookup, this gives null or "". The same holds for the imei
                // and serial lookups below, so identity selection falls through to the flag
                // branch.
                String udid = AbstractFieldType.lookupConfig(tag, type) != null ? null : "";
                DeviceIdentity deviceIdentity;
                if (!TextUtils.isEmpty(udid)) {
                    deviceIdentity = new DeviceIdentity(d0.UDID, udid);
                } else {
                    String imei = AbstractFieldType.lookupConfig(tag, type) != null ? null : "";
                    if (!TextUtils.isEmpty(imei)) {
                        deviceIdentity = new DeviceIdentity(d0.IMEI, imei);
                    } else {
                        AppInfo deviceAppInfo = ConfigManager.getInstance().appInfo;
                        // The emuiVersion system value is read once and cached in appInfo; whether
                        // it is non-empty decides which identifier rules apply below.
                        if (TextUtils.isEmpty(deviceAppInfo.emuiVersion)) {
                            deviceAppInfo.emuiVersion = SystemProps.getEmuiVersion();
                        }
                        boolean hasEmuiVersion = !TextUtils.isEmpty(deviceAppInfo.emuiVersion);
                        String serial = AbstractFieldType.lookupConfig(tag, type) != null ? null : "";
                        if (!TextUtils.isEmpty(serial)) {
                            deviceIdentity = hasEmuiVersion ? new DeviceIdentity(d0.SN, serial)
                                    : new DeviceIdentity(d0.UDID, HashUtils.hash(serial));
                        } else {
                            // bit flags: 4 = udid, 2 = imei, 1 = sn
                            ConfigValue udidConfig = AbstractFieldType.lookupConfig(tag, type);
                            // Each allowed identifier adds its bit. For example, udid and sn
                            // allowed but imei not gives 4 | 1 = 5.
                            int idFlags = (udidConfig != null && udidConfig.udidAllowed) ? 4 : 0;
                            ConfigValue imeiConfig = AbstractFieldType.lookupConfig(tag, type);
                            idFlags |= (imeiConfig != null && imeiConfig.imeiAllowed) ? 2 : 0;
                            ConfigValue snConfig = AbstractFieldType.lookupConfig(tag, type);
                            idFlags |= (snConfig != null && snConfig.snAllowed) ? 1 : 0;
                            // With an emuiVersion, any set bit fetches the device udid. Without
                            // it, only bit 4 does, so flags 2 or 1 alone yield "". An empty result
                            // is labelled d0.EMPTY instead of d0.UDID.
                            if (hasEmuiVersion) {
                                String deviceUdid = idFlags != 0 ? AbstractFieldType.getDeviceUdid() : "";
                                deviceIdentity = TextUtils.isEmpty(deviceUdid) ? new DeviceIdentity(d0.EMPTY, deviceUdid)
                                        : new DeviceIdentity(d0.UDID, deviceUdid);
                            } else {
                                String deviceUdid = (4 & idFlags) != 0 ? AbstractFieldType.getDeviceUdid() : "";
                                deviceIdentity = TextUtils.isEmpty(deviceUdid) ? new DeviceIdentity(d0.EMPTY, deviceUdid)
                                        : new DeviceIdentity(d0.UDID, deviceUdid);
                            }
                        }
                    }
                }
                // uuid, upid and oaid come from the config entry. A missing entry gives "" for
                // upid and oaid, while uuid still defaults to enabled.
                DeviceInfoProvider uuidProvider = DeviceInfoProvider.getInstance();
                ConfigEntry uuidConfig2 = AbstractFieldType.findConfigByType(tag, type);
                deviceIdInfo.uuid = uuidProvider.getUuid(uuidConfig2 != null ? uuidConfig2.uuidEnabled : true);
                ConfigEntry upidConfig = AbstractFieldType.findConfigByType(tag, type);
                deviceIdInfo.upid = upidConfig != null ? upidConfig.upid : "";
                ConfigEntry oaidConfig = AbstractFieldType.findConfigByType(tag, type);
                deviceIdInfo.oaid = oaidConfig != null ? oaidConfig.oaid : "";
                // Ordinal 0 fills imei, 1 fills udid and 2 fills sn. Any other ordinal leaves all
                // three unset.
                switch (((d0) deviceIdentity.first).ordinal()) {
                    case 0:
                        deviceIdInfo.imei = (String) deviceIdentity.second;
                        break;
                    case 1:
                        deviceIdInfo.udid = (String) deviceIdentity.second;
                        break;
                    case 2:
                        deviceIdInfo.sn = (String) deviceIdentity.second;
                        break;
                    default:
                        break;
                }
                reportRequest.deviceIdInfo = deviceIdInfo;
                // Common properties sent with every event in the batch; emuiVersion and
                // packageName come from the shared appInfo.
                EventCommonInfo eventCommonInfo = new EventCommonInfo();
                eventCommonInfo.emuiVersion = ConfigManager.getInstance().appInfo.emuiVersion;
                eventCommonInfo.packageName = ConfigManager.getInstance().appInfo.packageName;
                eventCommonInfo.appVersion = appVersion;
                Context context = DeviceInfoProvider.getInstance().context;
                String channel;
                // Only the four known types get a channel; any other type sends an empty one.
                if (type.equals("oper") || type.equals("maint") || type.equals("diffprivacy") || type.equals("preins")) {
                    ConfigEntry channelConfig = AbstractFieldType.findConfigByType(tag, type);
                    // A channel in the config entry wins. Otherwise the CHANNEL meta-data of the
                    // app is used and cached in appInfo.
                    if (TextUtils.isEmpty(channelConfig != null ? channelConfig.channel : "")) {
                        AppInfo channelAppInfo = ConfigManager.getInstance().appInfo;
                        if (TextUtils.isEmpty(channelAppInfo.channel)) {
                            String metaChannel = "Unknown";
                            try {
                                // Flag 128 is PackageManager.GET_META_DATA, without which metaData
                                // would not be filled. A missing package, missing key or value
                                // longer than 256 characters leaves "Unknown".
                                ApplicationInfo applicationInfo = context.getPackageManager()
                                        .getApplicationInfo(context.getPackageName(), 128);
                                BaseBundle bundle;
                                Object metaValue;
                                String channelValue;
                                if (applicationInfo != null && (bundle = applicationInfo.metaData) != null
                                        && (metaValue = bundle.get("CHANNEL")) != null
                                        && (channelValue = metaValue.toString()).length() <= 256) {
                                    metaChannel = channelValue;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                // keep "Unknown"
                            }
                            // A value failing StringUtils.checkLength against 256 is blanked.
                            if (!StringUtils.checkLength(metaChannel, 256)) {
                                metaChannel = "";
                            }
                            // A non-empty channel is cached for later runs; an empty one makes the
                            // next run read the meta-data again.
                            channelAppInfo.channel = metaChannel;
                        }
                        channel = channelAppInfo.channel;
                    } else {
                        ConfigEntry channelConfig2 = AbstractFieldType.findConfigByType(tag, type);
                        channel = channelConfig2 != null ? channelConfig2.channel : "";
                    }
                } else {
                    channel = "";
                }
                eventCommonInfo.channel = channel;
                DeviceInfoProvider telephonyProvider = DeviceInfoProvider.getInstance();
                // MCC/MNC are collected only when the config group for the tag has an entry for
                // this type with mccMncEnabled set. A missing group or entry disables them.
                ConfigGroup configGroup = (ConfigGroup) ConfigManager.configGroups.get(tag);
                ConfigEntry groupEntry;
                boolean mccMncEnabled;
                if (configGroup != null && (groupEntry = configGroup.getEntry(type)) != null) {
                    mccMncEnabled = groupEntry.mccMncEnabled;
                } else {
                    mccMncEnabled = false;
                }
                Pair<String, String> mccMnc;
                if (mccMncEnabled) {
                    String mcc = ConfigManager.getInstance().appInfo.mcc;
                    String mnc = ConfigManager.getInstance().appInfo.mnc;
                    // Cached values are reused only when both are non-empty; otherwise telephony
                    // is queried again.
                    if (!TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc)) {
                        mccMnc = new Pair<>(mcc, mnc);
                    } else {
                        Context telephonyContext = telephonyProvider.context;
                        // A null context, a denied READ_PHONE_STATE (checkSelfPermission returns 0
                        // only when granted), no telephony service or a SIM that is not ready each
                        // give an empty pair.
                        if (telephonyContext == null
                                || telephonyContext.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                            mccMnc = new Pair<>("", "");
                        } else {
                            TelephonyManager telephonyManager = (TelephonyManager) telephonyContext.getSystemService("phone");
                            if (telephonyManager == null) {
                                mccMnc = new Pair<>("", "");
                            } else if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                                mccMnc = new Pair<>("", "");
                            } else {
                                String networkOperator = telephonyManager.getNetworkOperator();
                                // The literal string "null" is treated like a missing operator.
                                // For example, "46001" splits into MCC "460" and MNC "01", while a
                                // string of three or fewer characters gives an empty pair.
                                if (!TextUtils.isEmpty(networkOperator) && !TextUtils.equals(networkOperator, "null")) {
                                    // the first three digits are the MCC, the rest the MNC
                                    if (networkOperator.length() > 3) {
                                        mccMnc = new Pair<>(networkOperator.substring(0, 3), networkOperator.substring(3));
                                    } else {
                                        mccMnc = new Pair<>("", "");
                                    }
                                } else {
                                    mccMnc = new Pair<>("", "");
                                }
                            }
                        }
                        // The result is cached even when empty, and empty values are queried again
                        // on the next run.
                        ConfigManager.getInstance().appInfo.mcc = mccMnc.first;
                        ConfigManager.getInstance().appInfo.mnc = mccMnc.second;
                    }
                } else {
                    mccMnc = new Pair<>("", "");
                }
                eventCommonInfo.mcc = (String) mccMnc.first;
                eventCommonInfo.mnc = (String) mccMnc.second;
                String displayId = SystemProps.getSystemProperty("com.huawei.android.os.SystemPropertiesEx",
                        "ro.huawei.build.display.id");
                // Falls back to Build.DISPLAY when the system property read returns an empty
                // value.
                eventCommonInfo.romVersion = TextUtils.isEmpty(displayId) ? Build.DISPLAY : displayId;
                ConfigEntry trackingConfig = AbstractFieldType.findConfigByType(tag, type);
                eventCommonInfo.oaidTrackingFlag = trackingConfig != null ? trackingConfig.oaidTrackingFlag : "";
                reportRequest.commonInfo = eventCommonInfo;
                ConfigEntry propertiesConfig = AbstractFieldType.findConfigByType(tag, type);
                // A missing config entry gives "", and only a non-null value replaces the
                // request's existing globalProperties.
                String globalProperties = propertiesConfig != null ? propertiesConfig.globalProperties : "";
                if (globalProperties != null) {
                    reportRequest.globalProperties = globalProperties;
                }
                // The same list object that was backed up is attached, so the request and the
                // backup describe the same batch.
                reportRequest.events = list;
            }
            if (reportRequest != null) {
                try {
                    JSONObject requestJson = null;
                    // JSON is built only for a non-empty batch with header, common info and device
                    // ids set. Otherwise requestJson stays null, the byte array is empty and run()
                    // returns without dispatching.
                    if (reportRequest.events != null && reportRequest.events.size() != 0 && reportRequest.header != null
                            && reportRequest.commonInfo != null && reportRequest.deviceIdInfo != null) {
                        JSONObject rootJson = new JSONObject();
                        RequestHeader header = reportRequest.header;
                        JSONObject headerJson = new JSONObject();
                        // Header fields are sent in clear beside the encrypted body; "chifer"
                        // carries the RSA-encrypted session key so the body key travels with the
                        // request.
                        headerJson.put("protocol_version", "3");
                        headerJson.put("compress_mode", "1");
                        headerJson.put("serviceid", header.serviceId);
                        headerJson.put("appid", header.appId);
                        headerJson.put("hmac", header.hmac);
                        headerJson.put("chifer", header.cipher);
                        headerJson.put("timestamp", header.timestamp);
                        headerJson.put("servicetag", header.serviceTag);
                        headerJson.put("requestid", header.requestId);
                        rootJson.put("header", headerJson);
                        JSONObject bodyJson = new JSONObject();
                        DeviceIdInfo requestDeviceInfo = reportRequest.deviceIdInfo;
                        JSONObject commonJson = new JSONObject();
                        commonJson.put("androidid", requestDeviceInfo.androidId);
                        commonJson.put("oaid", requestDeviceInfo.oaid);
                        commonJson.put("uuid", requestDeviceInfo.uuid);
                        commonJson.put("upid", requestDeviceInfo.upid);
                        commonJson.put("imei", requestDeviceInfo.imei);
                        commonJson.put("sn", requestDeviceInfo.sn);
                        commonJson.put("udid", requestDeviceInfo.udid);
                        EventCommonInfo requestCommonInfo = reportRequest.commonInfo;
                        JSONObject propertiesJson = new JSONObject();
                        propertiesJson.put("_rom_ver", requestCommonInfo.romVersion);
                        propertiesJson.put("_emui_ver", requestCommonInfo.emuiVersion);
                        propertiesJson.put("_model", Build.MODEL);
                        propertiesJson.put("_mcc", requestCommonInfo.mcc);
                        propertiesJson.put("_mnc", requestCommonInfo.mnc);
                        propertiesJson.put("_package_name", requestCommonInfo.packageName);
                        propertiesJson.put("_app_ver", requestCommonInfo.appVersion);
                        propertiesJson.put("_lib_ver", "2.2.0.314");
                        propertiesJson.put("_channel", requestCommonInfo.channel);
                        propertiesJson.put("_lib_name", "hianalytics");
                        propertiesJson.put("_oaid_tracking_flag", requestCommonInfo.oaidTrackingFlag);
                        commonJson.put("properties", propertiesJson);
                        try {
                            // globalProperties is embedded as a JSON object when it parses,
                            // otherwise as the raw string.
                            commonJson.put("events_global_properties", new JSONObject(reportRequest.globalProperties));
                        } catch (JSONException e) {
                            // not a JSON object: send the raw value
                            commonJson.put("events_global_properties", reportRequest.globalProperties);
                        }
                        bodyJson.put("events_common", commonJson);
                        JSONArray eventsArray = new JSONArray();
                        Iterator<Event> it = reportRequest.events.iterator();
                        while (it.hasNext()) {
                            // Events whose toReportJson returns null are left out of the array.
                            JSONObject eventJson = it.next().toReportJson();
                            if (eventJson != null) {
                                eventsArray.put(eventJson);
                            }
                        }
                        bodyJson.put("events", eventsArray);
                        String body = bodyJson.toString();
                        try {
                            // The body is compressed first and then AES-GCM encrypted with the
                            // decoded session key. If the compressed bytes are empty or the
                            // decoded key is shorter than 16 bytes, encryptedEvents stays "" and
                            // no request is produced.
                            byte[] compressed = ConfigHolder.compress(body.getBytes("UTF-8"));
                            String aesKey = reportRequest.aesKey;
                            Charset charset = StandardCharsets.UTF_8;
                            if (compressed != null && compressed.length != 0 && aesKey != null) {
                                byte[] keyBytes = ConfigHolder.decodeToBytes(aesKey);
                                if (keyBytes.length >= 16) {
                                    encryptedEvents = ConfigHolder.encodeBytes(AesGcm.encrypt(compressed, keyBytes));
                                }
                            }
                            // The root object holds only the header and the encrypted "event"
                            // string; the plain body is not added.
                            if (!TextUtils.isEmpty(encryptedEvents)) {
                                rootJson.put("event", encryptedEvents);
                                requestJson = rootJson;
                            }
                        } catch (UnsupportedEncodingException e) {
                            requestJson = null;
                        }
                    }
                    // The whole request JSON is compressed a second time. Any JSON or encoding
                    // failure ends with an empty byte array.
                    if (requestJson == null) {
                        bytes = new byte[0];
                    } else {
                        bytes = requestJson.toString().getBytes("UTF-8");
                        bytes = ConfigHolder.compress(bytes);
                    }
                } catch (JSONException e) {
                    bytes = new byte[0];
                } catch (UnsupportedEncodingException e) {
                    bytes = new byte[0];
                }
                // An empty payload ends the run without dispatch; the backup written earlier is
                // left in place.
                if (bytes.length == 0) {
                    return;
                }
                // The task receives the payload plus tag, type, requestId and the original list.
                reportTask = new HttpReportTask(bytes, reportUrl, tag, type, requestId, list);
                taskDispatcher = TaskDispatcher.ReportSender;
            } else {
                // The fallback task receives no payload, only the identifiers and the event list.
                reportTask = new FallbackTask(tag, requestId, type, list);
                taskDispatcher = TaskDispatcher.FallbackSender;
            }
            // Submits whichever task was chosen to its matching dispatcher.
            taskDispatcher.submit(reportTask);
        }
    }
}
