// Stand-in for the PAI SDK's "device id ready" event: sent through the AppLog instance.
package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.utils.AppLogHolder;
import com.bytedance.sdk.pai.utils.DidStorage;

import org.json.JSONException;
import org.json.JSONObject;

public final class BEBDDidCome {
    public void send() {
        JSONObject params = new JSONObject();
        try {
            params.put("did", DidStorage.getDid());
        } catch (JSONException e) {
            // a string value cannot fail
        }
        AppLogHolder.getInstance().onEventV3("bd_did_come", params);
    }
}
