/*
 * Runs real shell commands through Shell and ShellHolder and compares their exact output, trailing
 * newlines included. The 60 second timeout turns a hang on a full pipe into a test failure instead
 * of a stuck build.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.TreeMap;

import org.junit.Test;

public class ShellTest {
    @Test(timeout = 60000)
    public void commandOutputIsReturned() {
        assertEquals("hello\n", Shell.execShell("echo hello"));
        StringBuilder expected = new StringBuilder();
        for (int i = 1; i <= 300; i++) {
            expected.append(i).append('\n');
        }
        // 300 lines of seq output show that multi-line output is kept whole and in order.
        assertEquals(expected.toString(), ShellHolder.INSTANCE.execShell("seq 1 300"));
        assertEquals("", Shell.execShell("true"));
        // Outputs larger than a pipe's buffer, on stdout or on stderr, don't block the shell.
        assertEquals(588895, Shell.execShell("seq 1 100000").length());
        // Here only stderr is flooded, and only what goes to stdout is returned.
        assertEquals("done\n", Shell.execShell("seq 1 100000 >&2; echo done"));
        // newMap gives a TreeMap, so its keys come back sorted.
        assertTrue(ShellHolder.INSTANCE.newMap() instanceof TreeMap);
    }
}
