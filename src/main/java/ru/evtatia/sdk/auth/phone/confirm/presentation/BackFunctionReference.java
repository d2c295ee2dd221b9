/*
 * A no-argument function reference that calls back() on its receiver, cast to AuthRouter, and
 * returns Unit.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackFunctionReference extends FunctionReferenceImpl implements Function0 {
   @Override
   public final Object invoke() {
      ((AuthRouter)this.receiver).back();
      return Unit.INSTANCE;
   }

   /**
    * The arguments go straight to the superclass, which holds the receiver that invoke later
    * casts.
    */
   public BackFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
