/*
 * Exposes a host's Context, identifier, settings and string config by key.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.registry;

import android.content.Context;

public interface SdkHost {

	Context getContext();
	String getIdentifier();
	SdkSettings getSettings();
	String getConfig(String key);
}
