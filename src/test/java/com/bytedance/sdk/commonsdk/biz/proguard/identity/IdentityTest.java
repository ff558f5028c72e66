/*
 * Robolectric tests of the device-id and identity code. They cover the handler that, once
 * InitState is enabled, saves the did, emits a bd_did_come event and notifies its listener. They
 * also cover the info string that packs an AES key with an AES-GCM sealed identity, the extra
 * params and the start-up task.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountManager;
import com.bytedance.sdk.commonsdk.biz.proguard.init.InitState;
import com.bytedance.sdk.commonsdk.biz.proguard.launch.SdkLauncher;
import com.bytedance.sdk.commonsdk.biz.proguard.params.CommonParams;
import com.bytedance.sdk.commonsdk.biz.proguard.tracking.EventCallback;
import com.bytedance.sdk.pai.utils.AppLogHolder;
import com.bytedance.sdk.pai.utils.DidStorage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    @Test
    public void didResultSavesTheDidSendsTheEventAndNotifies() {
        List<String> calls = new ArrayList<>();
        // Records each emitted event with the did it carries, so the order of events and
        // notifications can be compared at the end.
        EventCallback events = (event, params) -> calls.add(event + ":" + params.optString("did"));
        AppLogHolder.getInstance().addEventListener(events);
        DidStorage.saveDid("");
        // With InitState disabled the handler still sends the event with the empty did, but it
        // saves nothing and does not notify.
        InitState.enabled = false;
        new DidResultHandler((isNew, ready) -> calls.add("notify:" + isNew)).onDidResult(false);
        assertEquals("", DidStorage.getDid());

        InitState.enabled = true;
        // When enabled, the handler stores the did from AppLogHolder, sends it in the event and
        // calls the listener with true, true.
        new DidResultHandler((isNew, ready) -> calls.add("notify:" + isNew + "," + ready)).onDidResult(true);
        AppLogHolder.getInstance().removeEventListener(events);
        String did = AppLogHolder.getInstance().getDid();
        assertEquals(did, DidStorage.getDid());
        assertEquals(List.of("bd_did_come:", "bd_did_come:" + did, "notify:true,true"), calls);
    }

    @Test
    public void encryptedInfoIsTheKeyThenTheSealedIdentity() throws Exception {
        DidStorage.saveDid("42");
        AccountManager.account = new AccountManager.Account("tok", "u1", "vip");
        String info = PaiCaveImpl.InstanceHolder.INSTANCE.getEncryptedInfo();
        // The first 32 characters are the 16-byte key in hex, two characters per byte.
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            key[i] = (byte) Integer.parseInt(info.substring(2 * i, 2 * i + 2), 16);
        }
        // The rest is Base64 of a 12-byte IV followed by ciphertext with a 128-bit GCM tag; the
        // plaintext is did, token, user id and user type as key:value lines.
        byte[] sealed = Base64.decode(info.substring(32), 0);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
        assertEquals("did:42\ntoken:tok\nuser_id:u1\nuser_type:vip\n",
                new String(cipher.doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8));

        // Extra params set through PaiCaveImpl land in CommonParams.
        PaiCaveImpl.InstanceHolder.INSTANCE.setExtraParams(Map.of("channel", "store"));
        assertEquals("store", CommonParams.INSTANCE.extraParams.get("channel"));
        boolean[] started = new boolean[1];
        // StartupTask runs the launcher's callback on the calling thread, so the flag is set as
        // soon as run returns.
        new StartupTask(new SdkLauncher(() -> started[0] = true)).run();
        assertTrue(started[0]);
    }
}
