// Stand-in for the HiAnalytics SDK's holder of its running instance.
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public final class InstanceHolder {
    public static final InstanceHolder holder = new InstanceHolder();

    public volatile Object instance;
}
