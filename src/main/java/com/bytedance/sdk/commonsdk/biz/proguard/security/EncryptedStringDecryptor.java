/*
 * Decrypts values kept as app string resources. On the first call it builds a CryptoCipher and
 * caches it in the field: it prefers parameters from a JSON component resource decoded with Codec,
 * and uses key parts stored as separate resources when that resource is missing, cannot be
 * decoded, or lacks a field. For each key, the ciphertext resource is found through
 * ResourceStringLookup and passed to the cipher along with the default value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.security;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.sdk.commonsdk.biz.proguard.crypto.StringDecryptor;

public final class EncryptedStringDecryptor implements StringDecryptor {
    /**
     * Null until the first decryptString call; after that, every call reuses it.
     */
    public CryptoCipher cipher;
    public final Context context;
    public final String packageName;

    public EncryptedStringDecryptor(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String decryptString(String key, String defaultValue) {
        CryptoCipher cipher = this.cipher;
        Context context = this.context;
        String packageName = this.packageName;
        if (cipher == null) {
            String init_keyinfos = ResourceStringLookup.lookupString(context, packageName, "agc_plugin_", "crypto_component");
            if (init_keyinfos != null) {
                try {
                    // A decode failure lands in the outer catch, which leaves cipher null so the
                    // fallback below runs.
                    String component = new String(Codec.decode(init_keyinfos), "utf-8");
                    try {
                        // Any missing field, for example no "salt", throws JSONException, which
                        // also leads to the fallback.
                        JSONObject jsonRoot = new JSONObject(component);
                        String rx = jsonRoot.getString("rx");
                        String ry = jsonRoot.getString("ry");
                        String rz = jsonRoot.getString("rz");
                        String salt = jsonRoot.getString("salt");
                        int iterationCount = jsonRoot.getInt("iterationCount");
                        String algorithm = jsonRoot.getString("algorithm");
                        this.cipher = new CryptoCipher(new CipherParams(rx, ry, rz, salt,iterationCount, algorithm));
                    } catch (JSONException e) {
                        e.getMessage();
                        this.cipher = null;
                    }
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.getMessage();
                    this.cipher = null;
                }
            } else {
                this.cipher = null;
            }
        }
        // Fall back to the key parts stored as separate resources
        if (this.cipher == null) {
            String rx = ResourceStringLookup.lookupString(context, packageName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
            String ry = ResourceStringLookup.lookupString(context, packageName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
            String rz = ResourceStringLookup.lookupString(context, packageName,"agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
            String salt = ResourceStringLookup.lookupString(context, packageName,"agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
            // This path always uses 5000 iterations and PBKDF2WithHmacSHA1; the component resource
            // may set other values.
            int iterationCount = 5000;
            String algorithm = "PBKDF2WithHmacSHA1";
            this.cipher = new CryptoCipher(new CipherParams(rx, ry, rz, salt,iterationCount, algorithm));
        }

        // The ciphertext is found under "agc_plugin_" plus the hashed key; when there is no such
        // resource, null is passed to decrypt.
        String encryptedStringInBase64 = ResourceStringLookup.lookupString(context, packageName,"agc_plugin_", key);
        return this.cipher.decrypt(encryptedStringInBase64, defaultValue);
    }
}
