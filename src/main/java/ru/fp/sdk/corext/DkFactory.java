/*
 * Shared zero-argument factory that builds a new SessionHolder on every invoke. Callers that need
 * a single holder must keep the result themselves.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DkFactory extends Lambda implements Function0 {
   public static final DkFactory INSTANCE = new DkFactory(0);

   @Override
   public final Object invoke() {
      return new SessionHolder();
   }

   public DkFactory(int arity) {
      super(arity);
   }
}
