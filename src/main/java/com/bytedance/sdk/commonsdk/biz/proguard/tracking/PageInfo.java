/*
 * Describes a page by path and title and exports its data as JSON.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracking;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    /** Get page data. */
    JSONObject toJson();
}
