package com.bytedance.sdk.commonsdk.biz.proguard.database;

public interface Session extends AutoCloseable {
}
