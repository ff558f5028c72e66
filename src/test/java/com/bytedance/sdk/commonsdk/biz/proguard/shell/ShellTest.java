package com.bytedance.sdk.commonsdk.biz.proguard.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.TreeMap;

import org.junit.Test;

public class ShellTest {
    @Test
    public void commandOutputIsReturned() {
        assertEquals("hello\n", Shell.execShell("echo hello"));
        StringBuilder expected = new StringBuilder();
        for (int i = 1; i <= 300; i++) {
            expected.append(i).append('\n');
        }
        assertEquals(expected.toString(), ShellHolder.INSTANCE.execShell("seq 1 300"));
        assertEquals("", Shell.execShell("true"));
        assertTrue(ShellHolder.INSTANCE.newMap() instanceof TreeMap);
    }
}
