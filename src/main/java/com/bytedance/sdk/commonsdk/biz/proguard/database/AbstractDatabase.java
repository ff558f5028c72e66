/*
 * Base ORMLite connection source that keeps a ThreadState for each thread. Each ThreadState pairs
 * a database connection with a counter that starts at 1 when it is created.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.database;

import com.j256.ormlite.support.BaseConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

public abstract class AbstractDatabase extends BaseConnectionSource implements Connection {
   public final ThreadLocal<ThreadState> threadState;

   public AbstractDatabase() {
      this.threadState = new ThreadLocal<>();
   }

   public static final class ThreadState {
      public final DatabaseConnection connection;
      public int count;

      public ThreadState(DatabaseConnection connection) {
         this.connection = connection;
         this.count = 1;
      }
   }
}
