package com.bytedance.sdk.commonsdk.biz.proguard.database;

public interface Connection extends AutoCloseable {
}
