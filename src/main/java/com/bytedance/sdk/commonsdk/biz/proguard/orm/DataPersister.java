/*
 * Extends ORMLite's DataPersister together with ValueConverter. It declares what a persister
 * reports about the Java types it handles (associated classes, alternate names, width, type flags)
 * and how it converts values, builds empty values and resets its state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.orm;

import java.lang.reflect.Field;
import java.sql.SQLException;

public interface DataPersister extends com.j256.ormlite.field.DataPersister, ValueConverter {
    Class<?> getAssociatedClass();

    Class<?>[] getAssociatedClasses();

    String[] getAlternateNames();

    Object convertToStorable(Object javaObject) throws SQLException;

    Object convertNumber(Number number);

    int getDefaultWidth();

    boolean isValidForField(Field field);

    boolean isEnumType();

    boolean isPrimitive();

    boolean isPrimitiveWrapper();

    boolean isValidGeneratedType();

    boolean isByteArrayType();

    boolean isArrayType();

    boolean isComparable();

    boolean isAppropriateId();

    boolean isEscapedValue();

    Object makeEmptyValue();

    void resetState();
}
