/*
 * Marker interface extending ORMLite's DatabaseResults without adding any methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.database;

import com.j256.ormlite.support.DatabaseResults;

public interface Session extends DatabaseResults {
}
