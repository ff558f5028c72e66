/*
 * A Shell subclass that adds a holder owning one Android CancellationSignal.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shell;

import android.os.CancellationSignal;

public final class CancellableShell extends Shell {

	public static final class SignalHolder {
		public final CancellationSignal signal = new CancellationSignal();
	}
}
