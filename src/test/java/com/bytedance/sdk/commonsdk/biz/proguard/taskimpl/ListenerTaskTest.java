/*
 * Checks how ListenerTask calls its completion listeners. They run in the order they were added,
 * and after a full pass the list is set to null. When one listener throws, the exception reaches
 * the caller, later listeners are skipped and the list is kept as it was.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.taskimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bytedance.sdk.commonsdk.biz.proguard.task.OnCompleteListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListenerTaskTest {
    @Test
    public void listenersRunInOrderOnceAndAThrowStopsTheRest() {
        List<String> calls = new ArrayList<>();
        ListenerTask<String> task = new ListenerTask<>();
        task.listeners.add((OnCompleteListener) () -> calls.add("first"));
        task.listeners.add((OnCompleteListener) () -> calls.add("second"));
        task.notifyListeners();
        assertEquals(List.of("first", "second"), calls);
        assertNull(task.listeners);

        ListenerTask<String> failing = new ListenerTask<>();
        failing.listeners.add((OnCompleteListener) () -> {
            throw new IllegalStateException("boom");
        });
        failing.listeners.add((OnCompleteListener) () -> calls.add("never"));
        assertThrows(IllegalStateException.class, failing::notifyListeners);
        // Still 2, the two calls from the first task, so the listener after the throwing one never
        // ran.
        assertEquals(2, calls.size());
        // The list isn't cleared when a listener throws, so both listeners are still held.
        assertEquals(2, failing.listeners.size());
    }
}
