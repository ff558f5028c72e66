/*
 * Builds a GradientDrawable for a rounded button from QMUIRoundButton style attributes. The button
 * gets a fill color, a border whose color can follow view state, and one of three corner modes: a
 * single radius, four per-corner radii, or a radius recomputed from bounds. fromAttributes reads
 * the attributes and sets the fields that onBoundsChange and onStateChange consult later, as the
 * drawable is sized and its state changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public final class RoundButtonDrawable extends GradientDrawable {
    /**
     * When true, onBoundsChange sets the corner radius to half the shorter side, which gives
     * pill-shaped ends.
     */
    public boolean autoRadius = true;
    /**
     * Border width that onStateChange reuses when it resets the stroke for a new state.
     */
    public int strokeWidth = 0;
    /**
     * Lets onStateChange pick the border color for each state; isStateful reports true when these
     * colors vary by state.
     */
    public ColorStateList strokeColors;

    public static RoundButtonDrawable fromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList backgroundColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean autoRadius = typedArray.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int topRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        typedArray.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();

        drawable.setColor(backgroundColor);
        drawable.strokeWidth = borderWidth;
        drawable.strokeColors = borderColor;
        drawable.setStroke(borderWidth, borderColor);

        // Per-corner radii take precedence over the single radius if any of them is positive.
        if (topLeftRadius <= 0
                && topRightRadius <= 0
                && bottomLeftRadius <= 0
                && bottomRightRadius <= 0) {
            drawable.setCornerRadius(radius);
            // Auto radius stays on only when isRadiusAdjustBounds is set and no fixed radius was
            // given; for example, radius 8 turns it off.
            autoRadius = radius <= 0 && autoRadius;
        } else {
            // GradientDrawable takes x,y pairs clockwise from top-left, so bottom-right comes
            // before bottom-left.
            float[] radiusArray = new float[8];
            radiusArray[0] = radiusArray[1] = topLeftRadius;
            radiusArray[2] = radiusArray[3] = topRightRadius;
            radiusArray[4] = radiusArray[5] = bottomRightRadius;
            radiusArray[6] = radiusArray[7] = bottomLeftRadius;
            drawable.setCornerRadii(radiusArray);
            autoRadius = false;
        }
        drawable.autoRadius = autoRadius;
        return drawable;
    }

    @Override
    public boolean isStateful() {
        //noinspection SimplifiableIfStatement
        if (strokeColors != null && strokeColors.isStateful()) {
            return true;
        }
        return super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (autoRadius) {
            // For bounds of 200x60 this gives a radius of 30; integer division drops the half
            // pixel on odd sides.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean superRet = super.onStateChange(state);

        ColorStateList strokeColorStateList = strokeColors;
        if (strokeColorStateList != null) {
            // A state the list does not match falls back to 0, a transparent border; true is
            // returned because the stroke was reset.
            int strokeColor = strokeColorStateList.getColorForState(state, 0);
            setStroke(strokeWidth, strokeColor);
            return true;
        }

        return superRet;
    }
}
