/*
 * Maps Java class names to ORMLite persisters once, in the static initializer, from every DataType
 * that has a persister. getPersisterForField looks up a field's type name and falls back to the
 * enum persister for enum types not in the map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.orm;

import com.j256.ormlite.field.DataPersister;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.types.EnumStringType;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class PersisterRegistry {
    /**
     * Keyed by class name. When two persisters claim the same name, the one from the later
     * DataType overwrites the earlier one.
     */
    public final static HashMap persistersByName;
    public static final EnumStringType enumPersister;

    public static DataPersister getPersisterForField(Field field) {
        DataPersister persister = (DataPersister)persistersByName.get(field.getType().getName());
        if (persister == null) {
            if(field.getType().isEnum()){
                persister = enumPersister;
            }
        }
        // Null for a non-enum type with no registered persister.
        return persister;
    }

    static {
        enumPersister = EnumStringType.getSingleton();
        persistersByName = new HashMap();
        DataType[] dataTypes = DataType.values();
        int length = dataTypes.length;
        for (int i = 0; i < length; ++i) {
            DataPersister dataPersister = dataTypes[i].getDataPersister();
            if (dataPersister != null) {
                Class[] associatedClasses = dataPersister.getAssociatedClasses();
                int classCount = associatedClasses.length;
                for (int j = 0; j < classCount; ++j) {
                    Class<?> aClass = associatedClasses[j];
                    persistersByName.put(aClass.getName(), dataPersister);
                }
                // Alternate names are registered as keys too, so a class can match by name without
                // being listed as a Class object.
                if(dataPersister.getAssociatedClassNames() != null){
                    String[] alternateNames = dataPersister.getAssociatedClassNames();
                    int nameCount = alternateNames.length;
                    for(int j = 0; j < nameCount; ++j){
                        String name = alternateNames[j];
                        persistersByName.put(name, dataPersister);
                    }
                }
            }
        }
    }
}
