/*
 * Writes each pair of a string map into a named private SharedPreferences file and saves them in
 * one commit.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reporting2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Set;

/**
 * SharedPrefs utility class.
 *
 */

public final class SharedPrefsUtil {

    public static void writeToSharedPrefs(Context context, String sharedPrefsFile,
                                   HashMap<String, String> stringToString) {
        // An existing file keeps any keys that are not in the map.
        SharedPreferences.Editor editor = context.getSharedPreferences(sharedPrefsFile, Context.MODE_PRIVATE).edit();
        if (null == editor) {
            return;
        }

        Set<String> keySet = stringToString.keySet();
        for(String key : keySet) {
            editor.putString(key, stringToString.get(key));
        }

        // commit writes synchronously, and its boolean result is discarded.
        editor.commit();
    }


}
