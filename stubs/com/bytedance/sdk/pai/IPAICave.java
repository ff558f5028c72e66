// Stand-in for the PAI SDK's host-parameter and identity interface.
package com.bytedance.sdk.pai;

import java.util.Map;

public interface IPAICave {
    void setExtraParams(Map<String, String> map);

    String getEncryptedInfo();
}
