/*
 * Shares one global raw HashMap of instances and declares a Resolver from SdkHost to string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.registry;

import java.util.HashMap;

public final class InstanceRegistry {

	public static final HashMap instances = new HashMap();

	public interface Resolver {
		String resolve(SdkHost host);
	}
}
