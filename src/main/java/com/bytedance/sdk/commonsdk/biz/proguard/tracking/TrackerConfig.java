/*
 * Holds the settings handed to a tracker at initialisation. The appId and channel are final and
 * set only by the constructor. The public feature flags, label and meta stay mutable, and each
 * flag has a default value. The set of ignored classes is also kept here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.util.DbNameUtils;

import java.util.HashSet;

public final class TrackerConfig {
    public final String appId;
    public final String channel;

    public String label;
    public MetaInfo meta;

    public boolean enabled = true;
    public int level = 0;
    public boolean debug = false;

    public boolean autoTrack = true;
    public boolean autoExposure = true;
    public boolean autoPage = true;
    public boolean autoClick = true;
    public boolean crashReport = false;

    public boolean sync = true;
    public boolean encrypt = true;
    public boolean logLocal = false;
    public boolean reportNetwork = true;
    public boolean reportDevice = true;

    /**
     * The reference is final, but the raw set itself stays mutable; the capacity of 4 only sizes
     * the initial table.
     */
    public final HashSet ignoredClasses = new HashSet<>(4);

    /** Builds the database file name from the app id. */
    public final String getDbName() {
        // TextUtils.isEmpty(null) is true, so this always returns DbNameUtils.DEFAULT.name(appId)
        // followed by the fixed suffix, and the null branch is never taken.
        return TextUtils.isEmpty(null) ? DbNameUtils.DEFAULT.name(this.appId) + "@bd_tea_agent.db" : null;
    }

    public TrackerConfig(@NonNull String appId, @NonNull String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
