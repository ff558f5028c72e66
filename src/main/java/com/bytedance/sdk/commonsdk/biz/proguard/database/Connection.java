/*
 * Marker interface extending ORMLite's ConnectionSource without adding any methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.database;

import com.j256.ormlite.support.ConnectionSource;

public interface Connection extends ConnectionSource {
}
