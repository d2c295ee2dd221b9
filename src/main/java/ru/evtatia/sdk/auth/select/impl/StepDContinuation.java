/*
 * Continuation state for the suspending AccountSelectInteractor.completeProcess call. It keeps
 * only the handler, result and resume label, and invokeSuspend re-enters completeProcess with this
 * object.
 */
package ru.evtatia.sdk.auth.select.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepDContinuation extends ContinuationImpl {
   public AccountSelectInteractor handler;
   public Object result;
   public int label;
   public final AccountSelectInteractor owner;

   public StepDContinuation(AccountSelectInteractor owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // Both arguments are null because the resumed call relies on this object's fields.
      return owner.completeProcess(null, null, this);
   }
}
