// Stand-in for the OAID helper's vivo observer: reads the id again when the provider changes it.
package com.bytedance.sdk.commonsdk.biz.proguard.vivo;

import android.database.ContentObserver;

public final class OaidObserver extends ContentObserver {
    private final int type;

    public OaidObserver(OaidProvider host, int type) {
        super(null);
        this.type = type;
    }

    @Override
    public void onChange(boolean selfChange) {
        OaidProvider.queryId(type, null);
    }
}
