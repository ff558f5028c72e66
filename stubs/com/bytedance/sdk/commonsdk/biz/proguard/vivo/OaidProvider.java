// Stand-in for the OAID helper's vivo reader: queries the vivo id provider and caches the id.
package com.bytedance.sdk.commonsdk.biz.proguard.vivo;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class OaidProvider {
    private static final String[] ID_PATHS = {"OAID", "VAID", "AAID"};

    private static OaidProvider instance;

    public static Context appContext;
    public static OaidProvider observerHost;
    public static OaidObserver observer;
    public static volatile String oaid;

    public final boolean isSupported;

    private OaidProvider(Context context) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        ContentProviderClient client = appContext.getContentResolver()
                .acquireContentProviderClient(Uri.parse("content://com.vivo.vms.IdProvider"));
        isSupported = client != null;
        if (client != null) {
            client.close();
        }
    }

    public static synchronized OaidProvider getInstance(Context context) {
        if (instance == null) {
            instance = new OaidProvider(context);
            observerHost = instance;
        }
        return instance;
    }

    public static void queryId(int type, String packageName) {
        String path = "content://com.vivo.vms.IdProvider/IdentifierId/" + ID_PATHS[type]
                + (packageName == null ? "" : "_" + packageName);
        try (Cursor cursor = appContext.getContentResolver().query(Uri.parse(path), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && type == 0) {
                oaid = cursor.getString(cursor.getColumnIndexOrThrow("value"));
            }
        }
    }
}
