/*
 * Shared zero-argument factory that returns a new TaskQueue on every invoke. Only INSTANCE is
 * shared, not the queue.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SingletonFactory2 extends Lambda implements Function0 {
   public static final SingletonFactory2 INSTANCE = new SingletonFactory2(0);

   @Override
   public final Object invoke() {
      return new TaskQueue();
   }

   public SingletonFactory2(int arity) {
      super(arity);
   }
}
