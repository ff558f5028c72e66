// Stand-in for the ShapeView library's drawable builder (JitPack only): a solid or gradient fill for its view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int[] solidGradientColors;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        }
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public int[] getSolidGradientColors() {
        return solidGradientColors;
    }

    public void setSolidGradientColors(int[] solidGradientColors) {
        this.solidGradientColors = solidGradientColors;
    }

    /** Gives the view a new background from the colours set: the gradient when there is one, else the solid colour. */
    public void applyToBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (solidGradientColors != null) {
            drawable.setColors(solidGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        view.setBackground(drawable);
    }
}
