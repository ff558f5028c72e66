/*
 * IPAICave implementation, kept as a lazily created singleton in InstanceHolder. It passes extra
 * parameters straight to CommonParams. It also builds an encrypted identity string from the stored
 * device ID and the current account's token, user ID and user type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identity;

import android.util.Base64;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountManager;
import com.bytedance.sdk.commonsdk.biz.proguard.params.CommonParams;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils;
import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.DidStorage;
import com.bytedance.sdk.pai.utils.KeyUtils;

import java.util.Map;

public final class PaiCaveImpl implements IPAICave {

    public static final class InstanceHolder {
        public static final PaiCaveImpl INSTANCE = new PaiCaveImpl();
    }

    @Override
    public final void setExtraParams(Map<String, String> map) {
        // Stores the map reference itself, so later changes to the caller's map show through
        // CommonParams.
        CommonParams.INSTANCE.extraParams = map;
    }

    @Override
    public final String getEncryptedInfo() {
        String did = DidStorage.getDid();
        String token = AccountManager.getAccount().getToken();
        String userId = AccountManager.getAccount().getUserId();
        // Newline-terminated key:value lines; null parts print as "null".
        String plain = "did:" + did + "\ntoken:" + token + "\nuser_id:" + userId + "\nuser_type:" + AccountManager.getAccount().getUserType() + "\n";
        // A fresh key is generated on every call, so two calls with the same inputs give different
        // output.
        String key = KeyUtils.encode(KeyUtils.generate());
        byte[] encrypted = CryptoUtils.encrypt(plain, key);
        // the key is sent in front of the encrypted payload
        return StringUtils.newBuilder(key).append(Base64.encodeToString(encrypted, 0)).toString();
    }
}
