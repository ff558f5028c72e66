// Stand-in for the speech SDK's sender: writes commands and audio to the speech socket once it is open.
package com.bytedance.sdk.commonsdk.biz.proguard.util;

import com.bytedance.sdk.commonsdk.biz.proguard.asr2.AsrSocketManager;
import com.huawei.hms.network.base.common.trans.ByteString;
import com.huawei.hms.network.httpclient.websocket.WebSocket;

public final class AsrSender {
    public final AsrSocketManager manager;

    public AsrSender(AsrSocketManager manager) {
        this.manager = manager;
    }

    public boolean send(String text) {
        WebSocket webSocket = manager.webSocket;
        return webSocket != null && webSocket.send(text);
    }

    public boolean send(byte[] audio) {
        WebSocket webSocket = manager.webSocket;
        return webSocket != null && webSocket.send(ByteString.of(audio));
    }
}
