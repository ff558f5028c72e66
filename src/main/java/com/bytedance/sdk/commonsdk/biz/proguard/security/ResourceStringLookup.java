/*
 * Maps a logical key to a string resource. It takes the SHA-256 digest of the key's UTF-8 bytes,
 * encodes it with Codec, adds the prefix, and looks up a "string" resource with that name in the
 * given package. It returns null instead of throwing when the resource is absent, cannot be read,
 * or when hashing or encoding is unsupported.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.security;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ResourceStringLookup {
    public static String lookupString(Context context, String packageName, String prefix, String str) {
        try {
            byte[] bytes = str.getBytes("utf-8");
            // Resource names are the prefix followed by the SHA-256 of the key
            String ret = prefix + Codec.encode(MessageDigest.getInstance("SHA-256").digest(bytes));
            // The name always starts with the prefix, so it is empty only when both the prefix and
            // the encoded digest are empty.
            if (TextUtils.isEmpty(ret)) {
                return null;
            }
            Resources res = context.getResources();
            int resId = res.getIdentifier(ret, "string", packageName);
            // getIdentifier returns 0 when no resource matches.
            if (resId == 0) {
                return null;
            }
            try {
                return res.getString(resId);
            } catch (Resources.NotFoundException e) {
                e.getMessage();
                return null;
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }
}
