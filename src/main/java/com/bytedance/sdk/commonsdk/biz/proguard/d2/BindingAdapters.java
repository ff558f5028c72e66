package com.bytedance.sdk.commonsdk.biz.proguard.d2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The framework's binding adapters that the binding classes call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Loads an image URL; a null URL starts no load. */
    public static void loadImage(ImageView imageView, String url) {
        if (url != null) {
            Glide.with(imageView).load(url).into(imageView);
        }
    }

    /** Fills a round QMUI background with the colour; other views get a plain colour. */
    public static void setRoundBackgroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof QMUIRoundButtonDrawable) {
            ((QMUIRoundButtonDrawable) background).setBgData(ColorStateList.valueOf(color));
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** Loads an image URL, showing the placeholder while it loads and the error image (or the placeholder) when it fails or is null. */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        Glide.with(imageView).load(url).placeholder(placeholder)
                .error(error != null ? error : placeholder).into(imageView);
    }

    /** A click runs the function; null removes the click. */
    public static void setOnClick(View view, Function0<Unit> onClick) {
        view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
    }

    /** Shows the view when true, else takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the row of a channel that is offered, else takes it out of the layout. */
    public static void setChannelVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Sets the view's background colour. */
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** Sets the click listener; null removes the click. */
    public static void setOnClickListener(View view, View.OnClickListener onClick) {
        view.setOnClickListener(onClick);
    }
}
