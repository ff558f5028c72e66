/*
 * Builds a set of fully qualified class names once, when the class loads. The set holds seven
 * fixed JDK types plus every type that FromStringDeserializer reports it handles. HashSet drops
 * duplicates, so a name that appears in both lists is stored once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.serialization;

import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class SafeClassNames {
   /**
    * The static block below fills this set before other classes can read it.
    */
   public static final HashSet<String> CLASS_NAMES = new HashSet<>();

   static {
      Class[] clazzList = new Class[]{UUID.class, AtomicBoolean.class, AtomicInteger.class, AtomicLong.class, StackTraceElement.class, ByteBuffer.class, Void.class};
      Class[] classes = clazzList;
      int count = clazzList.length;

      int index;
      for(index = 0; index < count; ++index) {
         Class<?> clazz = classes[index];
         // getName gives the binary name, for example "java.util.UUID".
         CLASS_NAMES.add(clazz.getName());
      }

      clazzList = FromStringDeserializer.types();
      classes = clazzList;
      count = clazzList.length;

      for(index = 0; index < count; ++index) {
         final Class<?> clazz = classes[index];
         CLASS_NAMES.add(clazz.getName());
      }
   }
}
