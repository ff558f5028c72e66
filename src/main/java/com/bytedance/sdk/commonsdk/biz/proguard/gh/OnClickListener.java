package com.bytedance.sdk.commonsdk.biz.proguard.gh;

import android.view.View;

/**
 * A binding's click callback: a click hands its source id and the view back to the binding.
 */
public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
