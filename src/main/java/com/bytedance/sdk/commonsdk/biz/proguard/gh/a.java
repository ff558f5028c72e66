package com.bytedance.sdk.commonsdk.biz.proguard.gh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A binding's no-argument callback: invoking it hands its source id back to the binding.
 */
public final class a implements Function0<Unit> {

    public interface a_2 {
        Unit _internalCallbackInvoke(int sourceId);
    }

    private final a_2 listener;
    private final int sourceId;

    public a(a_2 listener) {
        this.listener = listener;
        this.sourceId = 1;
    }

    @Override
    public Unit invoke() {
        return listener._internalCallbackInvoke(sourceId);
    }
}
