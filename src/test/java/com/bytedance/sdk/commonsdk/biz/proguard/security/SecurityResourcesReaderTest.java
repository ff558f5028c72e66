/*
 * Checks the resource-backed string reader when the app carries none of the values it looks for.
 * The reader reaches a decryptor through a selector, which here holds the legacy one. A missing
 * key returns the caller's default, and that default is cached only when it isn't null. The
 * encrypted decryptor falls back to the default in the same way and still builds its cipher.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.legacy.LegacyStringDecryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityResourcesReaderTest {
    @Test
    public void hiddenValuesFallBackToTheirDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        SecurityResourcesReader reader = new SecurityResourcesReader(context, context.getPackageName());
        assertTrue(((StringDecryptorSelector) reader.reader).decryptor instanceof LegacyStringDecryptor);
        assertEquals("fallback", reader.getString("/client/api_key", "fallback"));
        assertEquals("fallback", reader.cache.get("/client/api_key"));
        // A null default is returned but not cached, as the cache size of 1 below confirms.
        assertNull(reader.getString("/client/app_id", null));
        assertEquals(1, reader.cache.size());
        assertEquals("SecurityResourcesReader{mKey=, encrypt=true}", reader.toString());
        // A lookup by prefix and name finds no string resource here and gives null rather than
        // throwing.
        assertNull(ResourceStringLookup.lookupString(context, context.getPackageName(), "agc_plugin_", "crypto"));

        EncryptedStringDecryptor decryptor = new EncryptedStringDecryptor(context, context.getPackageName());
        assertEquals("fallback", decryptor.decryptString("/client/api_key", "fallback"));
        // The cipher exists even though decryption fell back to the default.
        assertNotNull(decryptor.cipher);
    }
}
