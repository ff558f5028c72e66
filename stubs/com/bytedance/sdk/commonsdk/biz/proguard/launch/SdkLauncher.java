// Stand-in for the PAI SDK's launcher: its initializer and the did-result callback.
package com.bytedance.sdk.commonsdk.biz.proguard.launch;

public final class SdkLauncher {
    public final Initializer initializer;

    public SdkLauncher(Initializer initializer) {
        this.initializer = initializer;
    }

    public interface Initializer {
        void start();
    }

    public interface DidCallback {
        void notifyDidResult(boolean containsNewDid, boolean initialized);
    }
}
