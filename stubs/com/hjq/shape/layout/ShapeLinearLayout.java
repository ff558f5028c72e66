// Stand-in for the ShapeView library's ShapeLinearLayout (JitPack only): a linear layout whose background a ShapeDrawableBuilder draws.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.ShapeDrawableBuilderOwner;

public class ShapeLinearLayout extends LinearLayout implements ShapeDrawableBuilderOwner {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike ShapeView, this reads no shape attributes from attrs and draws no background
        // here.
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
