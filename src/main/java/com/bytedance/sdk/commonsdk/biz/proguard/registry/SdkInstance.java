/*
 * Resolves the active SDK instance from InstanceStore by its current identifier, falling back to
 * the DEFAULT_INSTANCE key, and fills that store from ConfigLoader on first use. Both methods lock
 * InstanceStore.class, so the map lookup and the first initialization do not overlap.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.registry;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.store.InstanceStore;


public abstract class SdkInstance {

	public static SdkInstance getInstance() {
		String identifier = InstanceStore.currentIdentifier;
		if (identifier == null) {
			identifier = "DEFAULT_INSTANCE";
		}
		synchronized (InstanceStore.class) {
			SdkInstance instance = (SdkInstance)InstanceStore.instances.get(identifier);
			if (instance == null) {
				if ("DEFAULT_INSTANCE".equals(identifier)) {
					return null;
				}
			}
			return instance;
		}
	}

	public static void initialize(Context context) {
		synchronized (InstanceStore.class) {
			// Loads only while the store is empty, so later calls do nothing.
			if (InstanceStore.instances.size() <= 0) {
				InstanceStore.initialize(context, ConfigLoader.load(context));
			}
		}
	}

	public abstract Context getContext();
	public abstract String getIdentifier();
	public abstract SdkHost getHost();
}
