/*
 * Holds the single shared CancellableShell, created when this class loads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shell;

public final class ShellHolder {

	public static final CancellableShell INSTANCE = new CancellableShell();
}
