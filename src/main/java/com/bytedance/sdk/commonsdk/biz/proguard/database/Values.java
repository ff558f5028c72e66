/*
 * Marker interface extending ORMLite's GeneratedKeyHolder without adding any methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.database;

import com.j256.ormlite.support.GeneratedKeyHolder;

public interface Values extends GeneratedKeyHolder {
}
