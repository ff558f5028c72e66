package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bytedance.sdk.commonsdk.biz.proguard.m8.k;
import com.bytedance.sdk.commonsdk.biz.proguard.m8.p;

public final class ImageRequestManager extends com.bytedance.sdk.commonsdk.biz.proguard.r7.d {
    public ImageRequestManager(@NonNull com.bumptech.glide.a glide, @NonNull k lifecycle, @NonNull p requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<Drawable> m(@DrawableRes @Nullable @RawRes Integer integer) {
        return (ImageRequestBuilder) super.m(integer);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<Drawable> n(@Nullable String url) {
        return (ImageRequestBuilder) super.n(url);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final void q(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.s8.e options) {
        // Foreign options are copied into this module's options type before being stored.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().a(options);
        }
        // Only the assignment to w is under the lock; the conversion above runs unsynchronized on
        // the caller's object.
        synchronized (this) {
            w = options.c_4().b();
        }
    }

    /**
     * Passes n and o as the constructor's glide and context arguments. The casts in m, n, j and k
     * succeed only if the superclass returns builders of this type, such as those this method
     * creates.
     */
    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c i(@NonNull Class resourceClass) {
        return new ImageRequestBuilder<>(n, this, resourceClass, o);
    }
}
