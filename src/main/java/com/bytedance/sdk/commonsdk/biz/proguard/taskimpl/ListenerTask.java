/*
 * Runs each registered OnCompleteListener in turn while holding the task's lock, then drops the
 * listener list; completed and result are not touched by this code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.taskimpl;

import com.bytedance.sdk.commonsdk.biz.proguard.task.OnCompleteListener;
import com.bytedance.sdk.commonsdk.biz.proguard.task.Task;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerTask<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public boolean completed;

    public TResult result;
    public ArrayList listeners = new ArrayList();

    public final void notifyListeners() {
        synchronized(lock) {
            Iterator iterator = listeners.iterator();

            // The first failing listener stops the loop: RuntimeExceptions pass through unchanged,
            // other exceptions are wrapped, and listeners stays non-null.
            while(iterator.hasNext()) {
                try {
                    ((OnCompleteListener)iterator.next()).onComplete();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            listeners = null;
        }
    }
}
