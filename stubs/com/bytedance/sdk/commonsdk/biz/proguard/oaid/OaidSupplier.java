// Stand-in for the OAID helper's supplier interface.
package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.content.Context;

public interface OaidSupplier {
    String getOaid(Context context);
}
