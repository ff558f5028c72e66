// Stand-in for the PAI SDK's "settings updated" event: sent through the AppLog instance.
package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.utils.AppLogHolder;

import org.json.JSONObject;

public final class BESettingUpdate {
    public static BESettingUpdate build() {
        return new BESettingUpdate();
    }

    public void send() {
        AppLogHolder.getInstance().onEventV3("setting_update", new JSONObject());
    }
}
