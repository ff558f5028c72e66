package com.bytedance.sdk.commonsdk.biz.proguard.entitymapping;

/**
 * Adds nothing to BaseMapper; EntityMapper extends this type.
 */
public abstract class AbstractMapper extends BaseMapper {
}
