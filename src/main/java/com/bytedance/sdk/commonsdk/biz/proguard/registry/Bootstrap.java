package com.bytedance.sdk.commonsdk.biz.proguard.registry;

import com.bytedance.sdk.commonsdk.biz.proguard.store.StoreDefaults;

public abstract class Bootstrap {

	static {
		// loads the store defaults together with this class
		Object defaults = StoreDefaults.DEFAULT;
	}

	/**
	 * A single method, so it can be passed as a lambda.
	 */
	public interface FinishCallback {
		void onFinish();
	}
}
