// Stand-in for HMS framework's holder of the application context.
package com.huawei.hms.framework.common;

import android.content.Context;

public final class ContextHolder {
    private static Context appContext;

    public static synchronized Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return appContext;
    }
}
