package com.bytedance.sdk.commonsdk.biz.proguard.database;

import com.bytedance.sdk.commonsdk.biz.proguard.sql.SqlDatabase;

public abstract class AbstractDatabase implements Connection {
   public final ThreadLocal<ThreadState> threadState;

   public AbstractDatabase() {
      this.threadState = new ThreadLocal<>();
   }

   public static final class ThreadState {
      public final Database2 connection;
      public int count;

      public ThreadState(SqlDatabase connection) {
         this.connection = connection;
         this.count = 1;
      }
   }
}
