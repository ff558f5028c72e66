/*
 * Base ORMLite field converter plus a set of static helpers. Java values go to SQL unchanged and
 * fields have no default. Reading a column calls the subclass's parseResult and, for a non-null
 * result, convertResult, which by default returns it as is. The helpers read and fill the AppInfo
 * and config groups held by the ConfigManager singleton, check arguments, report whether a class
 * can be instantiated, and close streams while ignoring IOException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.orm;

import android.content.Context;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigGroup;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigManager;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.AppInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.analytics.ConfigValue;
import com.j256.ormlite.field.BaseFieldConverter;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.support.DatabaseResults;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.SQLException;

public abstract class AbstractFieldType extends BaseFieldConverter implements ValueConverter {
    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        return javaObject;
    }

    @Override
    public Object getDefaultValue(FieldType fieldType) throws SQLException {
        return null;
    }

    @Override
    public Object resultToJava(FieldType fieldType, DatabaseResults results, int columnPos) throws SQLException {
        Object parseResult = parseResult(results, columnPos);
        if (parseResult == null) {
            return null;
        } else {
            // Null from parseResult is returned directly, so convertResult never receives null.
            return convertResult(fieldType, parseResult, columnPos);
        }
    }

    public Object convertResult(FieldType fieldType, Object parseResult, int columnPos) throws SQLException {
        return parseResult;
    }

    @Override
    public boolean isStreamable() {
        // Only subclasses that override isStreamType (as ORMLite's SerializableType does) report themselves as streamable.
        return isStreamType();
    }

    /**
     * Does nothing when param is non-null. Otherwise it throws IllegalArgumentException with
     * string as the message, or a fixed message if string is empty or all whitespace, as with
     * mul(null, "  ").
     */
    public static void mul(Object param, String string){
        if(param == null){
            boolean hasTextCharacters = false;
            if (!string.isEmpty()) {
                int strLen = string.length();
                for (int i = 0; i < strLen; ++i) {
                    if (!Character.isWhitespace(string.charAt(i))) {
                        hasTextCharacters = true;
                        break;
                    }
                }
            }
            if (!hasTextCharacters) {
                string = "Received an invalid parameter";
            }
            throw new IllegalArgumentException(string);
        }
    }

    public static String getDeviceUdid() {
        AppInfo appInfo = ConfigManager.getInstance().appInfo;
        // The id is cached in the shared AppInfo. A failed lookup stores an empty value, so the
        // reflective lookup runs again on the next call.
        if(TextUtils.isEmpty(appInfo.udid)){
            String tempId = "";
            // Only available on Huawei devices; any failure leaves the id empty
            try {
                Class buildEx = Class.forName("com.huawei.android.os.BuildEx");
                Method udid = buildEx.getMethod("getUDID");
                // getUDID is called as a static method, hence the null receiver.
                Object invoke = udid.invoke(null);
                tempId = (String) invoke;
            }catch (ClassNotFoundException e) {
            } catch (AndroidRuntimeException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {
            } catch (InvocationTargetException e) {
            }
            appInfo.udid = tempId;
        }
        return appInfo.udid;
    }

    public static String getAppName() {
        AppInfo appInfo = ConfigManager.getInstance().appInfo;
        // Falls back to defaultAppName when appName is null or empty.
        if(TextUtils.isEmpty(appInfo.appName)){
            return appInfo.defaultAppName;
        }
        return appInfo.appName;
    }

    /**
     * Returns the value of entry second in group first, or null if either is absent.
     */
    public static ConfigValue lookupConfig(String first, String second) {
        ConfigValue config = null;
        ConfigManager s = ConfigManager.getInstance();
        ConfigGroup configGroup = s.configGroups.get(first);
        if(configGroup != null){
            ConfigEntry entry = configGroup.getEntry(second);
            if(entry != null) {
                config = entry.value;
            }
        }
        return config;
    }

    public static ConfigEntry findConfigByType(String groupName, String name){
        ConfigEntry entry = null;
        ConfigManager configManager = ConfigManager.getInstance();
        ConfigGroup group = configManager.configGroups.get(groupName);
        if(group != null){
            // "alltype" is not looked up by name: it prefers the "oper" entry and falls back to
            // "maint", so a group with only "maint" yields that entry.
            if ("alltype".equals(name)) {
                entry = group.getEntry("oper");
                if(entry == null){
                    entry = group.getEntry("maint");
                }
            }else{
                entry = group.getEntry(name);
            }
        }
        // Null when the group is absent or no entry matched.
        return entry;
    }

    public static Context getContext(){
        ConfigManager configManager = ConfigManager.getInstance();
        return configManager.appInfo.context;
    }

    public static void assertInstantiable(Class<?> c) {
        String e = describeNonInstantiable(c);
        if (e != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(e));
        }
    }

    public static String describeNonInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        String name;
        String message;
        // Interfaces also carry the abstract modifier, so this check must come first for them to
        // get their own message.
        if (Modifier.isInterface(modifiers)) {
            name = c.getName();
            message = "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ";
            return message.concat(name);
        } else if (Modifier.isAbstract(modifiers)) {
            name = c.getName();
            message = "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ";
            return message.concat(name);
        } else {
            // Null means the class is neither an interface nor abstract; assertInstantiable throws
            // only on a non-null description.
            return null;
        }
    }

    public abstract Object instantiate(Class<?> c) throws IllegalAccessException, InvocationTargetException;

    /**
     * Null is ignored and an IOException from close is swallowed; other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
