// Stand-in for the JSON library's map factory interface.
package com.bytedance.sdk.commonsdk.biz.proguard.factory;

public interface MapSource {
    Object newMap();
}
