package com.bytedance.sdk.commonsdk.biz.proguard.gh;

import kotlin.Unit;

/**
 * A binding's no-argument callback: invoking it hands its source id back to the binding.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {

    public interface Listener {
        Unit _internalCallbackInvoke(int sourceId);
    }

    private final Listener listener;
    private final int sourceId;

    public Function0(Listener listener) {
        this.listener = listener;
        this.sourceId = 1;
    }

    @Override
    public Unit invoke() {
        return listener._internalCallbackInvoke(sourceId);
    }
}
