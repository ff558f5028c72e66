/*
 * Keeps CLASS_NAMES in step with the JDK types that Jackson's JdkDeserializers handles. For each
 * listed class, including ones Jackson has no deserializer for, membership in the set must equal
 * hasDeserializerFor. The class name serves as the failure message, so a mismatch names the class
 * involved.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.serialization;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.deser.std.JdkDeserializers;

import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class SafeClassNamesTest {
    @Test
    public void namesTheClassesJacksonDeserializesItself() {
        Class<?>[] given = {UUID.class, AtomicLong.class, StackTraceElement.class, ByteBuffer.class, Void.class,
                URL.class, File.class, Locale.class, Object.class, Thread.class, Runtime.class};
        for (Class<?> c : given) {
            assertEquals(c.getName(), JdkDeserializers.hasDeserializerFor(c), SafeClassNames.CLASS_NAMES.contains(c.getName()));
        }
    }
}
