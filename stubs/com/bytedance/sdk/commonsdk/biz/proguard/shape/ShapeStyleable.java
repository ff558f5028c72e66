// Stand-in for the ShapeView library's styleable table: the index of each shape attribute.
package com.bytedance.sdk.commonsdk.biz.proguard.shape;

public interface ShapeStyleable {
    int getHeightIndex();

    int getLineGravityIndex();

    int getRadiusInBottomEndIndex();

    int getRadiusInBottomLeftIndex();

    int getRadiusInBottomRightIndex();

    int getRadiusInBottomStartIndex();

    int getRadiusInTopEndIndex();

    int getRadiusInTopLeftIndex();

    int getRadiusInTopRightIndex();

    int getRadiusInTopStartIndex();

    int getRadiusIndex();

    int getRingInnerRadiusRatioIndex();

    int getRingInnerRadiusSizeIndex();

    int getRingThicknessRatioIndex();

    int getRingThicknessSizeIndex();

    int getShadowColorIndex();

    int getShadowOffsetXIndex();

    int getShadowOffsetYIndex();

    int getShadowSizeIndex();

    int getSolidColorIndex();

    int getSolidDisabledColorIndex();

    int getSolidFocusedColorIndex();

    int getSolidGradientCenterColorIndex();

    int getSolidGradientCenterXIndex();

    int getSolidGradientCenterYIndex();

    int getSolidGradientEndColorIndex();

    int getSolidGradientOrientationIndex();

    int getSolidGradientRadiusIndex();

    int getSolidGradientStartColorIndex();

    int getSolidGradientTypeIndex();

    int getSolidPressedColorIndex();

    int getSolidSelectedColorIndex();

    int getStrokeColorIndex();

    int getStrokeDashGapIndex();

    int getStrokeDashSizeIndex();

    int getStrokeDisabledColorIndex();

    int getStrokeFocusedColorIndex();

    int getStrokeGradientCenterColorIndex();

    int getStrokeGradientColorIndex();

    int getStrokeGradientOrientationIndex();

    int getStrokeGradientStartColorIndex();

    int getStrokePressedColorIndex();

    int getStrokeSelectedColorIndex();

    int getStrokeSizeIndex();

    int getTypeIndex();

    int getWidthIndex();
}
