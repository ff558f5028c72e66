// Stand-in for HMS Network Kit's model loader: one store per model name.
package com.bytedance.sdk.commonsdk.biz.proguard.aisort;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelLoader {
    private final Map<String, ModelStore> stores = new ConcurrentHashMap<>();

    public ModelStore getModelStore(String name) {
        return stores.computeIfAbsent(name, n -> new ModelStore());
    }

    public static final class ModelLoaderHolder {
        public static final ModelLoader instance = new ModelLoader();
    }
}
