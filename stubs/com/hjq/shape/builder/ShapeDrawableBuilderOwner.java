// Stand-in for the ShapeView library's interface of views that own a shape drawable builder.
package com.hjq.shape.builder;

public interface ShapeDrawableBuilderOwner {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}
