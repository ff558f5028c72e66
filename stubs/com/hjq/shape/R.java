// Stand-in for the ShapeView library's R: the ShapeImageView styleable indices.
package com.hjq.shape;

public final class R {
    public static final class styleable {
        public static final int ShapeImageView_shape_height = 0;
        public static final int ShapeImageView_shape_lineGravity = 1;
        public static final int ShapeImageView_shape_radius = 2;
        public static final int ShapeImageView_shape_radiusInBottomEnd = 3;
        public static final int ShapeImageView_shape_radiusInBottomLeft = 4;
        public static final int ShapeImageView_shape_radiusInBottomRight = 5;
        public static final int ShapeImageView_shape_radiusInBottomStart = 6;
        public static final int ShapeImageView_shape_radiusInTopEnd = 7;
        public static final int ShapeImageView_shape_radiusInTopLeft = 8;
        public static final int ShapeImageView_shape_radiusInTopRight = 9;
        public static final int ShapeImageView_shape_radiusInTopStart = 10;
        public static final int ShapeImageView_shape_ringInnerRadiusRatio = 11;
        public static final int ShapeImageView_shape_ringInnerRadiusSize = 12;
        public static final int ShapeImageView_shape_ringThicknessRatio = 13;
        public static final int ShapeImageView_shape_ringThicknessSize = 14;
        public static final int ShapeImageView_shape_shadowColor = 15;
        public static final int ShapeImageView_shape_shadowOffsetX = 16;
        public static final int ShapeImageView_shape_shadowOffsetY = 17;
        public static final int ShapeImageView_shape_shadowSize = 18;
        public static final int ShapeImageView_shape_solidColor = 19;
        public static final int ShapeImageView_shape_solidDisabledColor = 20;
        public static final int ShapeImageView_shape_solidFocusedColor = 21;
        public static final int ShapeImageView_shape_solidGradientCenterColor = 22;
        public static final int ShapeImageView_shape_solidGradientCenterX = 23;
        public static final int ShapeImageView_shape_solidGradientCenterY = 24;
        public static final int ShapeImageView_shape_solidGradientEndColor = 25;
        public static final int ShapeImageView_shape_solidGradientOrientation = 26;
        public static final int ShapeImageView_shape_solidGradientRadius = 27;
        public static final int ShapeImageView_shape_solidGradientStartColor = 28;
        public static final int ShapeImageView_shape_solidGradientType = 29;
        public static final int ShapeImageView_shape_solidPressedColor = 30;
        public static final int ShapeImageView_shape_solidSelectedColor = 31;
        public static final int ShapeImageView_shape_strokeColor = 32;
        public static final int ShapeImageView_shape_strokeDashGap = 33;
        public static final int ShapeImageView_shape_strokeDashSize = 34;
        public static final int ShapeImageView_shape_strokeDisabledColor = 35;
        public static final int ShapeImageView_shape_strokeFocusedColor = 36;
        public static final int ShapeImageView_shape_strokeGradientCenterColor = 37;
        public static final int ShapeImageView_shape_strokeGradientColor = 38;
        public static final int ShapeImageView_shape_strokeGradientOrientation = 39;
        public static final int ShapeImageView_shape_strokeGradientStartColor = 40;
        public static final int ShapeImageView_shape_strokePressedColor = 41;
        public static final int ShapeImageView_shape_strokeSelectedColor = 42;
        public static final int ShapeImageView_shape_strokeSize = 43;
        public static final int ShapeImageView_shape_type = 44;
        public static final int ShapeImageView_shape_width = 45;
    }
}
