package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import unnamed.LambdaBase;

/**
 * Each call makes a new SessionHolder; INSTANCE itself holds no state.
 */
public final class DkFactory extends LambdaBase implements Function0 {
   public static final DkFactory INSTANCE = new DkFactory(0);

   @Override
   public final Object invoke() {
      return new SessionHolder();
   }

   public DkFactory(int arity) {
      super(arity);
   }
}
