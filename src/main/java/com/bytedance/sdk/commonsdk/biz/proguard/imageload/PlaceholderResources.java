/*
 * Holds two drawable resource ids, placeholder and error, both set to the same value, plus a
 * mutable enabled flag that starts false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import androidx.annotation.DrawableRes;

public final class PlaceholderResources {
    @DrawableRes
    public final int placeholderResId;
    @DrawableRes
    public final int errorResId;
    public boolean enabled;

    public PlaceholderResources() {
        placeholderResId = 2131231263;
        errorResId = 2131231263;
    }

}
